/*
 * Captures one pointer event: the list of changes, the button state of the MotionEvent at
 * holder.value.value (0 when holder is null or that event is null), and an eventType code. With a
 * MotionEvent the code comes from its masked action. Without one, it comes from scanning the
 * changes in order.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerEventData {
   public final Object changes;
   public final int buttons;
   public int eventType;

   public PointerEventData(List changes, Holder holder) {
      this.changes = changes;
      MotionEvent event = null;
      MotionEvent buttonEvent;
      if(holder != null) {
         buttonEvent = (MotionEvent)((Holder)holder.value).value;
      } else {
         buttonEvent = null;
      }

      // doubles as the loop index while scanning the changes
      int result = 0;
      this.buttons = buttonEvent != null ? buttonEvent.getButtonState() : 0;
      MotionEvent metaEvent;
      if(holder != null) {
         metaEvent = (MotionEvent)((Holder)holder.value).value;
      } else {
         metaEvent = null;
      }

      if(metaEvent != null) {
         metaEvent.getMetaState();
      }

      if(holder != null) {
         event = (MotionEvent)((Holder)holder.value).value;
      }

      done: {
         move: {
            // Without a MotionEvent, the first change that is released gives 2 and the first that
            // is pressed gives 1. If no change is either, the result is 3.
            if(event == null) {
               int size = changes.size();

               while(true) {
                  if(result >= size) {
                     break move;
                  }

                  PointerInputChange change = (PointerInputChange)changes.get(result);
                  if(ComposeConstants.isReleased(change)) {
                     break;
                  }

                  if(ComposeConstants.isPressed(change)) {
                     result = 1;
                     break done;
                  }

                  ++result;
               }
            } else {
               // ACTION_DOWN and ACTION_POINTER_DOWN give 1, ACTION_UP and ACTION_POINTER_UP give
               // 2, ACTION_MOVE and ACTION_HOVER_MOVE give 3, ACTION_HOVER_ENTER gives 4,
               // ACTION_HOVER_EXIT gives 5 and ACTION_SCROLL gives 6. Any other action leaves the
               // code at 0.
               int actionMasked = event.getActionMasked();
               if(actionMasked == 0) {
                  result = 1;
                  break done;
               }

               if(actionMasked != 1) {
                  if(actionMasked == 2) {
                     break move;
                  }

                  switch(actionMasked) {
                  case 5:
                     result = 1;
                     break done;
                  case 6:
                     break;
                  case 7:
                     break move;
                  case 8:
                     result = 6;
                     break done;
                  case 9:
                     result = 4;
                     break done;
                  case 10:
                     result = 5;
                     break done;
                  default:
                     break done;
                  }
               }
            }

            // Reached by a released change, ACTION_UP or ACTION_POINTER_UP.
            result = 2;
            break done;
         }

         result = 3;
      }

      this.eventType = result;
   }
}
