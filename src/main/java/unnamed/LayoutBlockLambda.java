/*
 * Captures a ContentBlock together with its state, scope, config and two float arguments, and when
 * invoked with a composer forwards them all to compose with changed flags derived from a fixed
 * constant.
 */
package unnamed;

public final class LayoutBlockLambda extends LambdaBase implements ComposeFunction {
   public final ContentBlock $content;
   public final ContentState $state;
   public final ContentScope $page;
   public final ContentConfig $measurables;
   public final float $constraints;
   public final float $maxWidth;

   public LayoutBlockLambda(ContentBlock $content, ContentState $state, ContentScope $page, ContentConfig $measurables, float $constraints, float $maxWidth, int flags) {
      super(2);
      this.$content = $content;
      this.$state = $state;
      this.$page = $page;
      this.$measurables = $measurables;
      this.$constraints = $constraints;
      this.$maxWidth = $maxWidth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeHost composer = (ComposeHost) composerArg;
      ((Number) changedArg).intValue();
      // The changed flags passed to compose come from the fixed constant through
      // updateChangedFlags.
      int changed = ComposeConstants.updateChangedFlags(12583351);
      this.$content.compose(this.$state, this.$page, this.$measurables, this.$constraints, this.$maxWidth, composer, changed);
      return Unit.INSTANCE;
   }
}
