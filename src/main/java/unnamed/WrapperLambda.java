/*
 * Composable callback with two arguments that calls WrapperContent.render again with the five
 * values captured at construction. The int given as the second argument is unboxed, but the flags
 * passed on always come from updateChangedFlags(1), whatever the caller supplies.
 */
package unnamed;

public final class WrapperLambda extends LambdaBase implements ComposeFunction {
    public final boolean $modifier;
    public final UnaryCallback $shape;
    public final ComposeModifier $enabled;
    public final boolean $interactionSource;
    public final UiOptions $tonalElevation;

    public WrapperLambda(boolean z, UnaryCallback unaryCallback, ComposeModifier composeModifier, boolean z2, UiOptions uiOptions, int i) {
        super(2);
        this.$modifier = z;
        this.$shape = unaryCallback;
        this.$enabled = composeModifier;
        this.$interactionSource = z2;
        this.$tonalElevation = uiOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composeHost = (ComposeHost) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = ComposeConstants.updateChangedFlags(1);
        // Values go to render in constructor order: boolean, callback, modifier, boolean, options,
        // then the host and the updated flags.
        WrapperContent.render(this.$modifier, this.$shape, this.$enabled, this.$interactionSource, this.$tonalElevation, composeHost, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
