/*
 * Converts dp to whole pixels using the density read once at construction; the cast truncates, so
 * 10 dp at density 2.75 gives 27, not 28.
 */
package unnamed;

import android.content.Context;

/**
 * The overlay's dp-to-px conversion: getDelay(dp) gives the pixels of that many dp on this screen.
 */
public final class DelayProvider {
    private final float density;

    public DelayProvider(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public Integer getDelay(Integer dp) {
        return (int) (dp * this.density);
    }
}
