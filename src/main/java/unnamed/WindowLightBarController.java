/*
 * Turns the light-bar appearance of the status bar and navigation bar on and off for a Window by
 * setting or clearing the matching system UI flags on its decor view. Enabling also clears the
 * translucent flag and makes the window draw the bar background, so the light flag can take
 * effect. Disabling removes only the light flag and leaves the window flags as they are.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class WindowLightBarController extends CoroutineUtils {
   /**
    * Window whose flags and decor view both setters change.
    */
   public final Window window;

   public WindowLightBarController(Window window) {
      this.window = window;
   }

   @Override
   public final void setLightStatusBar(boolean enable) {
      View decorView;
      int systemUIVisibilityFlags;
      if (enable) {
         // On enable, the translucent bar flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
         // is added. Light icons take effect only when the window draws the bar
         // background.
         this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         decorView = this.window.getDecorView();
         systemUIVisibilityFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
         // OR keeps every other visibility flag that is already set.
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | systemUIVisibilityFlags);
      } else {
         decorView = this.window.getDecorView();
         systemUIVisibilityFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
         // AND with the complement clears only the light flag.
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~systemUIVisibilityFlags));
      }

   }

   @Override
   public final void setLightNavigationBar(boolean enable) {
      View decorView;
      int systemUIVisibilityFlags;
      if (enable) {
         // Same preparation as for the status bar: translucent navigation is cleared and the
         // window draws bar backgrounds, so the light navigation flag can apply.
         this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
         this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         decorView = this.window.getDecorView();
         systemUIVisibilityFlags = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | systemUIVisibilityFlags);
      } else {
         decorView = this.window.getDecorView();
         systemUIVisibilityFlags = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~systemUIVisibilityFlags));
      }

   }
}
