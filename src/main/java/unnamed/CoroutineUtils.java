/*
 * Holds two light-bar setters with empty bodies for subclasses to replace, and a static check of a
 * suspend step's result.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * Static helpers that R8 merged into one class: a suspend step's check of the result it resumes
 * with (kotlin.ResultKt.throwOnFailure). R8 merged androidx.core's
 * WindowInsetsControllerCompat.Impl into it too: the base of WindowLightBarController, whose light
 * status and navigation bar switches do nothing here.
 */
public class CoroutineUtils {
    protected CoroutineUtils() {
    }

    public void setLightStatusBar(boolean enable) {
    }

    public void setLightNavigationBar(boolean enable) {
    }

    public static void throwOnFailure(Object result) {
        // Throws the carried exception when result is a failed Result; otherwise returns normally.
        ResultKt.throwOnFailure(result);
    }

}
