/*
 * Caches a measured text layout for fixed text, style, density and font settings. The layout is
 * rebuilt only when the direction input changes or the cached one reports that it is stale.
 * cachedLayout starts null, so setInput must run before it is read.
 */
package unnamed;

import java.util.List;

public final class TextLayoutHolder {
    public MeasuredTextLayout cachedLayout;
    public DirectionInput lastInput;
    public final TextSource text;
    public final TextStyleSpec style;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensitySpec density;
    public final FontResolver fontResolver;
    public final List placeholders;

    public TextLayoutHolder(TextSource textSource, TextStyleSpec textStyleSpec, boolean z, DensitySpec densitySpec, FontResolver fontResolver, int i) {
        this.text = textSource;
        this.style = textStyleSpec;
        // Line limits and overflow are set here, not from arguments: no real maximum on lines, at
        // least one line, and overflow mode 1.
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = z;
        this.overflow = 1;
        this.density = densitySpec;
        this.fontResolver = fontResolver;
        this.placeholders = EmptyValues.LIST;
    }

    public final void setInput(DirectionInput directionInput) {
        MeasuredTextLayout textLayout = this.cachedLayout;
        // The input is compared by identity, so an equal but separate DirectionInput still forces
        // a rebuild.
        if (textLayout == null || directionInput != this.lastInput || textLayout.isStale()) {
            this.lastInput = directionInput;
            TextStyleSpec merged = TextUiUtils.mergeTextStyle(this.style, directionInput);
            textLayout = new MeasuredTextLayout(this.text, merged, this.placeholders, this.density, this.fontResolver);
        }
        // When nothing changed, this stores the same layout again, so cachedLayout is non-null
        // after any call.
        this.cachedLayout = textLayout;
    }
}
