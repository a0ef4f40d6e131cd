/*
 * Opens the encrypted preferences file under a fixed name with the given master key alias and the
 * key and value schemes. Reopening it with a different alias or schemes would leave the existing
 * entries unreadable. Creation throws on keystore or file errors.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * R8's name for EncryptedSharedPreferences.create, on the app's encrypted preferences file.
 */
public final class vx {
    private vx() {
    }

    public static SharedPreferences a(String masterKeyAlias, Context context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme,
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme)
            throws GeneralSecurityException, IOException {
        return EncryptedSharedPreferences.create("secure_driver_prefs", masterKeyAlias, context, keyScheme, valueScheme);
    }
}
