/*
 * Holds the AES256_SIV scheme as a constant; it encrypts preference keys deterministically, so the
 * same key name always maps to the same stored entry.
 */
package unnamed;

import androidx.security.crypto.EncryptedSharedPreferences;

/**
 * R8's name for EncryptedSharedPreferences.PrefKeyEncryptionScheme.
 */
public final class tx {
    public static final EncryptedSharedPreferences.PrefKeyEncryptionScheme AES256_SIV =
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;

    private tx() {
    }
}
