/*
 * Span that applies one fixed letter spacing to the text paint, both when text is measured and
 * when it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setLetterSpacing(this.letterSpacing);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        // Applying the spacing at measure time as well keeps the measured width in step with the
        // spacing used for drawing.
        paint.setLetterSpacing(this.letterSpacing);
    }
}
