/*
 * Two static utilities: a Java-callable coroutine launch that mimics Kotlin default arguments
 * through a bit mask, and a window blur-behind setter at two fixed radii.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers that R8 merged into one class.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * scope.launch(context) { block }; bit 1 of defaults means no context, bit 2 the default start.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Bit 2 changes nothing, since the start is always DEFAULT. For example, defaults 1 or 3
        // launch in EmptyCoroutineContext even when a context is given, and defaults 0 with a null
        // context does the same.
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** A dialog window blurs what lies behind it (API 31), strongly or lightly, under its dim. */
    public static void blurBehindStrongly(Window window) {
        blurBehind(window, 24);
    }

    public static void blurBehindLightly(Window window) {
        blurBehind(window, 16);
    }

    private static void blurBehind(Window window, int radius) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        // The radius is in pixels, and the change takes effect only once setAttributes hands the
        // modified params back to the window.
        attributes.setBlurBehindRadius(radius);
        window.setAttributes(attributes);
    }
}
