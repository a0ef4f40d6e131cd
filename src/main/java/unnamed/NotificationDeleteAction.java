/*
 * Rebuilds the stored inbox without one index, then puts the re-read list into the Compose state.
 * The screen therefore shows what was saved, not an edited in-memory copy.
 */
package unnamed;

import android.content.SharedPreferences;

import com.ixmevan.smartdriver.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import kotlin.Unit;

/**
 * An inbox item's delete button: removes the item at its position from the stored inbox
 * (app_inbox) and shows the inbox as now stored.
 */
public final class NotificationDeleteAction implements Callback {
    public final SharedPreferences prefs;
    public final MutableStateValue inboxState;
    public final int position;

    public NotificationDeleteAction(SharedPreferences prefs, MutableStateValue inboxState, int position) {
        this.prefs = prefs;
        this.inboxState = inboxState;
        this.position = position;
    }

    @Override
    public Object invoke() {
        List<JSONObject> inbox = MainActivity.Companion.readInbox(prefs);
        JSONArray kept = new JSONArray();
        // Copies every item except the one at position. With three items and position 1, items 0
        // and 2 are kept; a position out of range keeps them all.
        for (int i = 0; i < inbox.size(); i++) {
            if (i != position) {
                kept.put(inbox.get(i));
            }
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString("app_inbox", kept.toString()).apply();
        inboxState.setValue(MainActivity.Companion.readInbox(prefs));
        return Unit.INSTANCE;
    }
}
