/*
 * On click, asks Android to view the stored path as a URI with ACTION_VIEW and lets the system
 * choose the app. The click completes even when no app can open it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * Opens an attachment (its address) in the app that views it: an image, a sound or a file.
 */
public final class OpenFileHandler implements ClickCallback {
    public final Context context;
    public final String path;
    public final int kind;

    public OpenFileHandler(Context context, String path, int kind) {
        this.context = context;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only ActivityNotFoundException is caught; any other exception from startActivity reaches
        // the caller.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device opens it
        }
        return Unit.INSTANCE;
    }
}
