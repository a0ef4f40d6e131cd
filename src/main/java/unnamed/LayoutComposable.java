/*
 * Captures the arguments of one ContextUtils.layout call and replays that call when invoked with a
 * composition host, returning VoidResult.INSTANCE. This lets the same layout run again later with
 * the same values.
 */
package unnamed;

public final class LayoutComposable extends LambdaBase implements ComposeFunction {
    public final LayoutData $colors;
    public final int $contentColor;
    public final PaddingSpec $contentPadding;
    public final boolean $enabled;
    public final LayoutData $interactionSource;
    public final ContentLambda $onClick;
    public final ComposeModifier $onLongClick;
    public final ScrollStateHolder $onLongClickLabel;
    public final int $selected;
    public final OutlineShape $shape;
    public final StyleSpec $style;
    public final float $tonalElevation;
    public final ElevationSpec $shadowElevation;

    public LayoutComposable(ComposeModifier composeModifier, ScrollStateHolder scrollStateHolder, OutlineShape outlineShape, StyleSpec styleSpec, boolean z, float f, LayoutData layoutData, ElevationSpec elevationSpec, ContentLambda contentLambda, LayoutData layoutData2, PaddingSpec paddingSpec, int i, int i2) {
        // Arity 2: invoke takes the host and a boxed int.
        super(2);
        this.$onLongClick = composeModifier;
        this.$onLongClickLabel = scrollStateHolder;
        this.$shape = outlineShape;
        this.$style = styleSpec;
        this.$enabled = z;
        this.$tonalElevation = f;
        this.$colors = layoutData;
        this.$shadowElevation = elevationSpec;
        this.$onClick = contentLambda;
        this.$interactionSource = layoutData2;
        this.$contentPadding = paddingSpec;
        this.$selected = i;
        this.$contentColor = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composeHost = (ComposeHost) obj;
        ((Number) obj2).intValue();
        // $selected gets bit 1 set before merging (6 becomes 7), while $contentColor is merged as
        // it is.
        int flags = ComposeConstants.mergeFlags(this.$selected | 1);
        int flags2 = ComposeConstants.mergeFlags(this.$contentColor);
        // Values are passed in the constructor's parameter order, whatever the field names
        // suggest, so adding a parameter means changing both in step.
        ContextUtils.layout(this.$onLongClick, this.$onLongClickLabel, this.$shape, this.$style, this.$enabled, this.$tonalElevation, this.$colors, this.$shadowElevation, this.$onClick, this.$interactionSource, this.$contentPadding, composeHost, flags, flags2);
        return VoidResult.INSTANCE;
    }
}
