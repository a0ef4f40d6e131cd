/*
 * Zero-argument function that passes its SharedPreferences and the two states named host and port
 * to one of two MainActivity callbacks, chosen by kind, and returns that callback's result.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.ixmevan.smartdriver.MainActivity;

import kotlin.jvm.functions.Function0;

public final class PreferenceValueProvider implements Function0 {
    public final int kind;
    public final SharedPreferences context;
    public final MutableState host;
    public final MutableState port;

    public PreferenceValueProvider(SharedPreferences context, MutableState host, MutableState port, int kind) {
        this.kind = kind;
        this.context = context;
        this.host = host;
        this.port = port;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 picks preferenceCallback; any other value, not just 1, picks
        // alternatePreferenceCallback.
        switch (this.kind) {
            case 0:
                return MainActivity.preferenceCallback(this.context, this.host, this.port);
            default:
                return MainActivity.alternatePreferenceCallback(this.context, this.host, this.port);
        }
    }
}
