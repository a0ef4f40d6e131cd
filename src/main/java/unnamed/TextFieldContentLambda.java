/*
 * Captures every argument of one Snapshots.basicTextField call so it can be replayed later. invoke
 * ignores the flags it receives, rebuilds them from the captured changed and default masks through
 * ComposeConstants.updateFlags, and forwards the captured values with the given composer.
 */
package unnamed;

public final class TextFieldContentLambda extends LambdaBase implements ComposeFunction {
    public final SingleArgFunction $onValueChange;
    public final boolean $singleLine;
    public final TextFieldInput $value;
    public final int $$changed;
    public final ContentState $interactionSource;
    public final int $$default;
    public final ComposeModifier $modifier;
    public final FieldColors $colors;
    public final TextTransformation $visualTransformation;
    public final int $minLines;
    public final CursorBrush $cursorBrush;
    public final DecorationBox $decorationBox;

    public final ShapeSpec $shape;
    public final TextStyleHolder $textStyle;
    public final SingleArgFunction $onTextLayout;
    public final int $maxLines;
    public final boolean $enabled;

    public TextFieldContentLambda(
            TextFieldInput value,
            SingleArgFunction onValueChange,
            ComposeModifier modifier,
            TextStyleHolder textStyle,
            TextTransformation visualTransformation,
            SingleArgFunction onTextLayout,
            ContentState interactionSource,
            FieldColors colors,
            boolean singleLine,
            int minLines,
            int maxLines,
            CursorBrush cursorBrush,
            DecorationBox decorationBox,
            boolean enabled,
            ShapeSpec shape,
            int $changed,
            int $default) {
        // The 2 handed to LambdaBase equals the number of arguments invoke accepts.
        super(2);
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$visualTransformation = visualTransformation;
        this.$onTextLayout = onTextLayout;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$cursorBrush = cursorBrush;
        this.$decorationBox = decorationBox;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be a ComposeHost and changed a Number, or the casts throw
        // ClassCastException; the unboxed number is never used.
        ComposeHost c = (ComposeHost) composer;
        ((Number) changed).intValue();

        // The captured changed mask gets its lowest bit forced on before updateFlags, while the
        // default mask on the next line is passed as captured.
        int l = ComposeConstants.updateFlags(this.$$changed | 1);
        int m = ComposeConstants.updateFlags(this.$$default);

        // Arguments follow basicTextField's parameter order, with the composer and both masks
        // last; minLines and maxLines are adjacent ints, and singleLine and enabled are both
        // booleans, so swapped positions would still compile.
        Snapshots.basicTextField(
                $value,
                $onValueChange,
                $modifier,
                $textStyle,
                $visualTransformation,
                $onTextLayout,
                $interactionSource,
                $colors,
                $singleLine,
                $minLines,
                $maxLines,
                $cursorBrush,
                $decorationBox,
                $enabled,
                $shape,
                c,
                l,
                m
        );

        // invoke returns the shared UnitResult.INSTANCE rather than anything from basicTextField.
        return UnitResult.INSTANCE;
    }
}
