/*
 * Holds the AES256_GCM scheme for preference values as a constant; the class cannot be
 * instantiated.
 */
package unnamed;

import androidx.security.crypto.EncryptedSharedPreferences;

/**
 * R8's name for EncryptedSharedPreferences.PrefValueEncryptionScheme.
 */
public final class ux {
    public static final EncryptedSharedPreferences.PrefValueEncryptionScheme AES256_GCM =
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;

    private ux() {
    }
}
