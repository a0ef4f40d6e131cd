/*
 * Hides and shows the on-screen keyboard for the stored view through that view's
 * WindowInsetsController, and falls back to ControllerBase when no controller is found. The view
 * field must be set before either call can use the insets path. With view null, hideIme goes
 * straight to the base method and showIme does only the base work.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends ControllerBase {
    public View view;

    public ImeVisibilityController(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final void hideIme() {
        View view = this.view;
        WindowInsetsController windowInsetsController;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            // If the flag is still false after registration, the keyboard is hidden through
            // InputMethodManager as well, before the insets controller is asked to hide it.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            // the listener reports at once whether the IME can be controlled
            InsetsChangedListener insetsChangedListener = new InsetsChangedListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(insetsChangedListener);
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed straight after it is read, so it serves as a one-shot probe
            // and stays off the controller during the hide call.
            windowInsetsController.removeOnControllableInsetsChangedListener(insetsChangedListener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideIme();
    }

    @Override
    public final void showIme() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // Unlike hideIme, showIme runs the base method even after the insets controller has been
        // asked to show the keyboard.
        super.showIme();
    }
}
