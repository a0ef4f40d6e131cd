/*
 * Shared layout params with -2, WRAP_CONTENT, for both width and height.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class LayoutConstants {
    public static final ViewGroup.LayoutParams WrapContentParams = new ViewGroup.LayoutParams(-2, -2);
}
