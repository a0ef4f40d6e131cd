/*
 * A one-argument function whose behaviour is picked by kind. Kinds 0 and 1 read a number from the
 * source and store it as range info on the receiver. Any other kind returns the source's packed
 * offset wrapped in a new FloatOffset.
 */
package unnamed;

public final class AnimatedValueFunction extends LambdaBase implements Function1 {
   public final int kind;
   public final Producer source;

   public AnimatedValueFunction(Producer source, int kind) {
      super(1);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         // The range is fixed at 0 to 1, and the source value is passed on without clamping.
         SemanticsProps.setRangeInfo((PropertyReceiver)value, new RangeInfo(((Number)this.source.invoke()).floatValue(), new FloatRange(0.0F, 1.0F)));
         return Unit.INSTANCE;
      case 1:
         SemanticsProps.setRangeInfo((PropertyReceiver)value, new RangeInfo(((Number)this.source.invoke()).floatValue(), new FloatRange(0.0F, 1.0F)));
         return Unit.INSTANCE;
      default:
         TransitionScope scope = (TransitionScope)value;
         long packed = ((FloatOffset)this.source.invoke()).packedValue;
         return new FloatOffset(packed);
      }
   }
}
