/*
 * Wraps View.getUniqueDrawingId, which the platform offers from API level 29.
 */
package unnamed;

import android.view.View;

public abstract class ViewUtils {
    public static final long uniqueDrawingId(View view) {
        return view.getUniqueDrawingId();
    }
}
