/*
 * Draws one of two fixed labels with TextComposable.text in 16 sp bold. The label is chosen by
 * isLastPage when the lambda is built, so a new instance is needed when the page changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The pager's button label (kind 3): "start" on the last page, "next" before it.
 */
public final class PagerButtonLabel implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final boolean isLastPage;

    public PagerButtonLabel(int kind, boolean isLastPage) {
        this.kind = kind;
        this.isLastPage = isLastPage;
    }

    /**
     * Called with the slot's scope, composer and changed mask; only the composer is passed on.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // fontSize and fontWeight are given; the other arguments keep their defaults
        TextComposable.text(isLastPage ? "شروع کنیم" : "بعدی", null, 0L, DpValues.sp(16), TextFontStyles.bold, 0L, null, 0L, 0,
                false, 0, 0, null, (Composer) composer, 0, 0, 97414);
        return Unit.INSTANCE;
    }
}
