/*
 * Forwards key events to two optional handlers, one for the normal pass and one for the preview
 * pass, wrapping each event in a KeyEventMessage. A missing handler gives false, leaving the event
 * unconsumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends KeyEventBase implements KeyEventListener {
    public Function1 keyHandler;
    public Function1 previewKeyHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 function1 = this.keyHandler;
        if (function1 != null) {
            // The handler must return a Boolean, and its value is passed back as the consumed
            // flag.
            return ((Boolean) function1.invoke(new KeyEventMessage(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        Function1 function1 = this.previewKeyHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventMessage(keyEvent))).booleanValue();
        }
        return false;
    }
}
