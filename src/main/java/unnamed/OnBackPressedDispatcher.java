/*
 * Routes back presses to registered callbacks and runs a fallback Runnable when none is found.
 * From API 33 it also builds a platform OnBackInvokedCallback (with four handlers from API 34) and
 * registers or unregisters it with the OnBackInvokedDispatcher whenever the enabled state changes.
 * addCallback ties a callback to a lifecycle and recomputes that state. handleBackPress uses the
 * selected callback or the last one in the list. updateEnabledCallbacks decides when
 * setBackInvokedCallbackEnabled is called.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {

   public final CallbackList onBackPressedCallbacks;
   public final Runnable fallbackOnBackPressed;
   /**
    * Result of the last updateEnabledCallbacks run; a change in it triggers a registration update.
    */
   public boolean enabled;

   /**
    * Callback chosen ahead of a press; handleBackPress uses it once and then clears it.
    */
   public OnBackPressedCallback selectedCallback;

   /**
    * Platform dispatcher; while it is null, setBackInvokedCallbackEnabled does nothing.
    */
   public OnBackInvokedDispatcher dispatcher;

   public OnBackInvokedCallback backInvokedCallback;

   /**
    * Tracks registration so the platform callback is never registered or unregistered twice in a
    * row.
    */
   public boolean callbackRegistered;

   public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
      this.fallbackOnBackPressed = fallbackOnBackPressed;
      this.onBackPressedCallbacks = new CallbackList();
      final int sdkInt = Build.VERSION.SDK_INT;
      // Below API 33, backInvokedCallback stays null, so setBackInvokedCallbackEnabled skips
      // registration.
      if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
         this.backInvokedCallback = (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
               ? BackCallbackApi34.INSTANCE.createCallback(
                     new BackEventLambda(this, 0),
                     new BackEventLambda(this, 1),
                     new BackActionLambda(this, 0),
                     new BackActionLambda(this, 1))
               : BackCallbackApi33.INSTANCE.createCallback(new BackActionLambda(this, 2));
      }
   }

   public final void addCallback(LifecycleOwner owner, OnBackPressedCallback onBackPressedCallback) {
      owner.getClass();
      onBackPressedCallback.getClass();

      final Lifecycle lifecycle = owner.getLifecycle();
      // A destroyed lifecycle gets no observer, and the callback is left unregistered.
      if (((LifecycleRegistry) lifecycle).state == LifecycleState.DESTROYED) {
         return;
      } else {
         LifecycleBackObserver observer = new LifecycleBackObserver(this, lifecycle, onBackPressedCallback);
         // The observer is added to the callback's cancellables before the enabled state is
         // recomputed.
         onBackPressedCallback.cancellables.add(observer);
         updateEnabledCallbacks();
         // The callback's cancellable becomes a reference to this dispatcher's
         // updateEnabledCallbacks.
         onBackPressedCallback.cancellable = new MethodReference(
               0,
               this,
               OnBackPressedDispatcher.class,
               "updateEnabledCallbacks",
               "updateEnabledCallbacks()V",
               0,
               0,
               5);
      }
   }

   public final void handleBackPress() {
      OnBackPressedCallback callback = this.selectedCallback;
      if (callback == null) {
         CallbackList callbacks = this.onBackPressedCallbacks;
         // Starting from the end and stepping back once picks the last callback in the list.
         ListIterator iterator = callbacks.listIterator(callbacks.getSize());
         Object previous;
         if (iterator.hasPrevious()) {
            previous = iterator.previous();
            ((OnBackPressedCallback) previous).getClass();
         } else {
            previous = null;
         }

         callback = (OnBackPressedCallback) previous;
      }

      // The selection is cleared before the callback runs, so a selected callback handles exactly
      // one press.
      this.selectedCallback = null;
      if (callback != null) {
         callback.onBackPressed();
         return;
      }
      this.fallbackOnBackPressed.run();
   }

   public final void setBackInvokedCallbackEnabled(boolean enabled) {
      OnBackInvokedDispatcher dispatcher = this.dispatcher;
      if (dispatcher != null) {
         OnBackInvokedCallback backInvokedCallback = this.backInvokedCallback;
         if (backInvokedCallback != null) {
            BackCallbackApi33 api = BackCallbackApi33.INSTANCE;
            // Registration happens only when enabling while unregistered, and unregistration only
            // when disabling while registered; every other call changes nothing.
            if (enabled && !this.callbackRegistered) {
               api.registerCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokedCallback);
               this.callbackRegistered = true;
            } else if (!enabled && this.callbackRegistered) {
               api.unregisterCallback(dispatcher, backInvokedCallback);
               this.callbackRegistered = false;
            }
         }
      }
   }

   public final void updateEnabledCallbacks() {
      boolean enabled = this.enabled;
      boolean hasEnabledCallbacks = false;

      CallbackList callbacks = this.onBackPressedCallbacks;
      // Any element in the list counts as enabled, and the first one found ends the check.
      if (callbacks == null || !callbacks.isEmpty()) {
         Iterator iterator = callbacks.iterator();
         if (iterator.hasNext()) {
            ((OnBackPressedCallback) iterator.next()).getClass();
            hasEnabledCallbacks = true;
         }
      }

      this.enabled = hasEnabledCallbacks;
      // Platform registration changes only when the result differs from the previous value, and
      // only on API 33 or later.
      if (hasEnabledCallbacks != enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         this.setBackInvokedCallbackEnabled(hasEnabledCallbacks);
      }
   }
}
