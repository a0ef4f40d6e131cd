/*
 * Composable callback with two arguments, in one of two forms: kind 0 calls CardContent.render and
 * kind 1 calls ContentRenderer.render. What each $ field holds depends on kind, whatever its name
 * says, and invoke casts each field back to the type its constructor stored. The int given as the
 * second argument is unboxed, but the flags passed on come from the stored fields.
 */
package unnamed;

public final class SurfaceLambda extends LambdaBase implements ComposeFunction {
    public final int kind;
    /**
     * Kind 0 stores the flags here, which get bit 0 set and are updated before the card call; kind
     * 1 stores a leading int that is passed on unchanged.
     */
    public final int $arg;
    public final Object $shape;
    public final ContentSlot $content;
    public final Object $slot1;
    public final Object $containerColor;
    public final Object $contentColor;
    public final Object $slot2;
    /**
     * Kind 0 stores the last card argument here, passed on as is; kind 1 stores the flags, which
     * get bit 0 set and are updated.
     */
    public final int $flags;

    /**
     * Kind 0 places the modifier in $shape, the shape in $slot1, the colors in $containerColor,
     * the elevation in $contentColor and the border in $slot2.
     */
    public SurfaceLambda(ComposeModifier composeModifier, CardShapeSpec cardShapeSpec, CardColorSet cardColorSet, CardElevationSet cardElevationSet, CardBorderSpec cardBorderSpec, ContentSlot contentSlot, int i, int i2) {
        super(2);
        this.kind = 0;
        this.$shape = composeModifier;
        this.$slot1 = cardShapeSpec;
        this.$containerColor = cardColorSet;
        this.$contentColor = cardElevationSet;
        this.$slot2 = cardBorderSpec;
        this.$content = contentSlot;
        this.$arg = i;
        this.$flags = i2;
    }

    /**
     * Kind 1 places three composable functions in $shape, $slot1 and $containerColor, the insets
     * in $contentColor and a second content slot in $slot2.
     */
    public SurfaceLambda(int i, ComposeFunction composeFunction, ContentSlot contentSlot, ComposeFunction composeFunction2, ComposeFunction composeFunction3, InsetsSpec insetsSpec, ContentSlot contentSlot2, int i2) {
        super(2);
        this.kind = 1;
        this.$arg = i;
        this.$shape = composeFunction;
        this.$content = contentSlot;
        this.$slot1 = composeFunction2;
        this.$containerColor = composeFunction3;
        this.$contentColor = insetsSpec;
        this.$slot2 = contentSlot2;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeHost composeHost = (ComposeHost) obj;
                ((Number) obj2).intValue();
                ComposeModifier composeModifier = (ComposeModifier) this.$shape;
                CardShapeSpec cardShapeSpec = (CardShapeSpec) this.$slot1;
                CardColorSet cardColorSet = (CardColorSet) this.$containerColor;
                CardElevationSet cardElevationSet = (CardElevationSet) this.$contentColor;
                CardBorderSpec cardBorderSpec = (CardBorderSpec) this.$slot2;
                // Bit 0 is set before conversion, so stored flags of 6 become 7, and flags that
                // already have bit 0 set stay the same.
                int updateChangedFlags = ComposeConstants.updateChangedFlags(this.$arg | 1);
                int i = this.$flags;
                CardContent.render(composeModifier, cardShapeSpec, cardColorSet, cardElevationSet, cardBorderSpec, this.$content, composeHost, updateChangedFlags, i);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeHost composeHost2 = (ComposeHost) obj;
                ((Number) obj2).intValue();
                ComposeFunction composeFunction = (ComposeFunction) this.$shape;
                ComposeFunction composeFunction2 = (ComposeFunction) this.$slot1;
                ComposeFunction composeFunction3 = (ComposeFunction) this.$containerColor;
                InsetsSpec insetsSpec = (InsetsSpec) this.$contentColor;
                ContentSlot contentSlot = (ContentSlot) this.$slot2;
                int updateChangedFlags2 = ComposeConstants.updateChangedFlags(this.$flags | 1);
                ContentRenderer.render(this.$arg, composeFunction, this.$content, composeFunction2, composeFunction3, insetsSpec, contentSlot, composeHost2, updateChangedFlags2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
