/*
 * Captures every argument of one TextComposable.render call, so the composable can be invoked
 * again later with the same values. invoke ignores the flags it is given, recomputes them from the
 * captured ones through ComposeConstants.updateFlags, and forwards everything with the supplied
 * host.
 */
package unnamed;

public final class LabelContentLambda extends LambdaBase implements ComposeFunction {
    public final ComposeModifier modifier;
    public final TextFontStyles enabled;
    public final TextStyleHolder textStyle;
    public final long duration;
    public final int flags;
    public final long startColor;
    public final String text;
    public final int maxLines;

    public final long delay;
    public final boolean softWrap;
    public final int minLines;
    public final TextSpec spec;
    public final long endColor;
    public final int changed;
    public final int defaults;
    public final int extra;

    public LabelContentLambda(
            String text,
            ComposeModifier modifier,
            long startColor,
            long endColor,
            TextFontStyles enabled,
            long duration,
            TextSpec spec,
            long delay,
            int maxLines,
            boolean softWrap,
            int minLines,
            int flags,
            TextStyleHolder textStyle,
            int changed,
            int defaults,
            int extra
    ) {
        // The 2 passed to LambdaBase equals the number of arguments invoke accepts.
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.enabled = enabled;
        this.duration = duration;
        this.spec = spec;
        this.delay = delay;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.flags = flags;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both casts are unchecked: a composer that is not a ComposeHost, or a changed value that
        // is not a Number, throws ClassCastException, and the number itself is then discarded.
        ComposeHost host = (ComposeHost) composer;
        ((Number) changed).intValue();

        // The changed value passed to invoke is ignored in favour of the captured one, with its
        // lowest bit forced on before updateFlags. extra is passed through unchanged.
        int changedFlags = ComposeConstants.updateFlags(this.changed | 1);
        // Defaults pass through updateFlags as captured, without the forced bit applied to
        // changed.
        int defaultFlags = ComposeConstants.updateFlags(this.defaults);
        int extra = this.extra;

        // Argument order must match render's parameters exactly; several neighbours share a type,
        // such as startColor, endColor, duration and delay as longs, so a swap would still
        // compile.
        TextComposable.render(
                this.text,
                this.modifier,
                this.startColor,
                this.endColor,
                this.enabled,
                this.duration,
                this.spec,
                this.delay,
                this.maxLines,
                this.softWrap,
                this.minLines,
                this.flags,
                this.textStyle,
                host,
                changedFlags,
                defaultFlags,
                extra
        );

        return UnitResult.INSTANCE;
    }

}
