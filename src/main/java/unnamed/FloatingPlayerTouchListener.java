/*
 * Handles touches on a floating overlay window. A press saves the window position and the touch
 * point. A move of more than 20 pixels on either axis turns the gesture into a drag that moves the
 * window, and a release with no drag acts as a tap on the logo, the play/pause button or the
 * middle area. The constructor's reference holders keep the start values between events, so
 * ACTION_DOWN must run before ACTION_MOVE can measure against them. The widget's isCollapsed flag
 * marks a drag within one gesture: down clears it, a move past the threshold sets it, and up
 * resets it after deciding whether the release was a tap.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixmevan.smartdriver.DriverStateManager;

public final class FloatingPlayerTouchListener implements View.OnTouchListener {
   /**
    * Window x position saved on press; during a drag, the raw x travel is added to it.
    */
   public final IntRef owner;
   /**
    * Overlay whose views, state flags, layout params and window manager are read and changed by
    * every branch.
    */
   public final OverlayWidget touchSlopProvider;
   public final IntRef initialY;
   public final FloatRef initialTouchX;
   public final FloatRef initialTouchY;
   /**
    * Gives the extra margin around the logo and play/pause zones; it is called with 8 and its
    * result is read as a Number.
    */
   public final DelayProvider marginProvider;

   public FloatingPlayerTouchListener(IntRef owner, OverlayWidget touchSlopProvider, IntRef initialY, FloatRef initialTouchX, FloatRef initialTouchY, DelayProvider marginProvider) {
      this.owner = owner;
      this.touchSlopProvider = touchSlopProvider;
      this.initialY = initialY;
      this.initialTouchX = initialTouchX;
      this.initialTouchY = initialTouchY;
      this.marginProvider = marginProvider;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Value passed to marginProvider when each zone margin is computed.
      Integer margin = 8;
      int action = event.getAction();
      IntRef owner = this.owner;
      OverlayWidget widget = this.touchSlopProvider;
      IntRef initialY = this.initialY;
      FloatRef initialTouchX = this.initialTouchX;
      FloatRef initialTouchY = this.initialTouchY;
      DelayProvider marginProvider = this.marginProvider;
      // Any action other than down, up or move returns false; down is handled in the else branch
      // at the end.
      if (action != MotionEvent.ACTION_DOWN) {
         if (action == MotionEvent.ACTION_UP) {
            // An up event with no drag is a tap on the zone it ends in: the logo, play/pause
            // while it is visible, or, when the player is expanded, the middle area between
            // them, which collapses it.
            if (!widget.isCollapsed) {
               View container = widget.container;
               if (container == null) {
                  // A null view is reported through throwUninitialized, and if that returns, throw
                  // null raises a NullPointerException, so this path never goes on.
                  ComposeEquality.throwUninitialized("container");
                  throw null;
               }
               int containerWidth = container.getWidth();
               View logoContainer = widget.logoContainer;
               if (logoContainer == null) {
                  ComposeEquality.throwUninitialized("logoContainer");
                  throw null;
               }
               int logoWidth = logoContainer.getWidth();
               View paddedContainer = widget.container;
               if (paddedContainer == null) {
                  ComposeEquality.throwUninitialized("container");
                  throw null;
               }
               // The logo zone ends at the left padding plus the logo width, widened by the
               // margin: padding 10, logo 100 and margin 16 put logoBound at 126.
               int logoEnd = paddedContainer.getPaddingLeft() + logoWidth;
               int logoBound = ((Number) marginProvider.getDelay(margin)).intValue() + logoEnd;
               View playPauseContainer = widget.playPauseContainer;
               if (playPauseContainer == null) {
                  ComposeEquality.throwUninitialized("playPauseContainer");
                  throw null;
               }
               int playPauseStart = containerWidth - playPauseContainer.getWidth();
               View rightContainer = widget.container;
               if (rightContainer == null) {
                  ComposeEquality.throwUninitialized("container");
                  throw null;
               }
               // The play/pause zone begins at container width minus button width, right padding
               // and margin: width 600, button 80, padding 10 and margin 16 give 494.
               int playPauseBound = playPauseStart - rightContainer.getPaddingRight() - ((Number) marginProvider.getDelay(margin)).intValue();

               // The logo zone is tested first, so it wins wherever the two zones overlap.
               if (event.getX() <= logoBound) {
                  LinearLayout logoLayout = widget.logoContainer;
                  if (logoLayout == null) {
                     ComposeEquality.throwUninitialized("logoContainer");
                     throw null;
                  }
                  OverlayWidget.animatePress(logoLayout);
                  // A logo tap marks playback paused, reports true to the callback and toggles
                  // fullscreen. Entering fullscreen shows the guide container (0 is VISIBLE), and
                  // leaving it hides the container (8 is GONE).
                  widget.isPaused = true;
                  widget.callback.invoke(Boolean.TRUE);
                  boolean wasFullscreen = widget.isFullscreen;
                  widget.isFullscreen = !wasFullscreen;
                  View guideContainer = widget.guideContainer;
                  if (guideContainer != null) {
                     guideContainer.setVisibility(!wasFullscreen ? 0 : 8);
                  }

                  // Layout size and ride info are refreshed after the flags change so both reflect
                  // the new mode.
                  widget.updateLayoutSize();
                  widget.updateRideInfo();
                  return true;
               }

               View playPauseView = widget.playPauseContainer;
               if (playPauseView == null) {
                  ComposeEquality.throwUninitialized("playPauseContainer");
                  throw null;
               }
               // Visibility 0 is View.VISIBLE, so taps on a hidden play/pause button fall through
               // to the middle-area case.
               if (playPauseView.getVisibility() == 0 && event.getX() >= playPauseBound) {
                  LinearLayout playPauseLayout = widget.playPauseContainer;
                  if (playPauseLayout == null) {
                     ComposeEquality.throwUninitialized("playPauseContainer");
                     throw null;
                  }
                  OverlayWidget.animatePress(playPauseLayout);
                  boolean wasPaused = widget.isPaused;
                  widget.isPaused = !wasPaused;
                  // When a tap resumes from pause while a detected price is present (non-empty),
                  // DriverStateManager is told to force-skip the current trip.
                  if (wasPaused) {
                     DriverStateManager manager = DriverStateManager.INSTANCE;
                     if (manager.getDetectedPrice().length() > 0) {
                        manager.setForceSkipCurrentTrip(true);
                     }
                  }

                  widget.callback.invoke(widget.isPaused);
                  // A short toast shows whether the new state is paused or running.
                  Toast.makeText(widget.service,
                        widget.isPaused ? "⏸️ اسکرول متوقف شد" : "▶️ اسکرول فعال شد", Toast.LENGTH_SHORT).show();
                  widget.updateRideInfo();
                  return true;
               }

               // A tap in the middle area only leaves fullscreen; outside fullscreen it changes
               // nothing.
               if (widget.isFullscreen) {
                  widget.isFullscreen = false;
                  View guideContainer = widget.guideContainer;
                  if (guideContainer != null) {
                     guideContainer.setVisibility(View.GONE);
                  }

                  widget.updateLayoutSize();
                  widget.updateRideInfo();
               }
            }

            // Clearing the flag here ends the gesture, whether it was a tap or a drag.
            widget.isCollapsed = false;
            return true;
         }

         if (action != MotionEvent.ACTION_MOVE) {
            return false;
         }

         // Raw coordinates are screen-relative, so the measured distance stays correct while the
         // window itself moves under the finger.
         float deltaX = Math.abs(event.getRawX() - initialTouchX.value);
         float deltaY = Math.abs(event.getRawY() - initialTouchY.value);
         // Nothing in the move branch clears the flag, so once either axis passes 20 pixels the
         // gesture stays a drag until release.
         if (deltaX > 20.0F || deltaY > 20.0F) {
            widget.isCollapsed = true;
         }

         if (widget.isCollapsed) {
            WindowManager.LayoutParams params = widget.layoutParams;
            if (params == null) {
               ComposeEquality.throwUninitialized("layoutParams");
               throw null;
            }
            // New position = saved window position + finger travel: saved x 100 with a raw x
            // moving from 300 to 340 gives x 140.
            params.x = owner.value + (int) (event.getRawX() - initialTouchX.value);
            WindowManager.LayoutParams paramsY = widget.layoutParams;
            if (paramsY == null) {
               ComposeEquality.throwUninitialized("layoutParams");
               throw null;
            }
            paramsY.y = initialY.value + (int) (event.getRawY() - initialTouchY.value);

            // A failed window update is printed, and the event still counts as handled.
            try {
               ViewManager windowManager = widget.windowManager;
               LinearLayout rootLayout = widget.rootLayout;
               WindowManager.LayoutParams updatedParams = widget.layoutParams;
               if (updatedParams == null) {
                  ComposeEquality.throwUninitialized("layoutParams");
                  throw null;
               }
               windowManager.updateViewLayout(rootLayout, updatedParams);
               return true;
            } catch (Exception exception) {
               exception.printStackTrace();
               return true;
            }
         }
      } else {
         // The window position and raw touch point saved here are the baseline that later move
         // events measure against.
         WindowManager.LayoutParams params = widget.layoutParams;
         if (params == null) {
            ComposeEquality.throwUninitialized("layoutParams");
            throw null;
         }
         owner.value = params.x;
         initialY.value = params.y;
         initialTouchX.value = event.getRawX();
         initialTouchY.value = event.getRawY();
         widget.isCollapsed = false;
      }

      // Returning true for down, and for moves below the threshold, keeps the rest of the gesture
      // coming to this listener.
      return true;
   }
}
