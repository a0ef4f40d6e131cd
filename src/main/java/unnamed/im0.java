/*
 * Exposes the library's AES-256-GCM master key spec and a call that returns the alias of the
 * Android keystore key for a spec, creating the key if it does not exist yet; both keystore and
 * I/O failures surface as exceptions.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * R8's name for androidx.security.crypto.MasterKeys: the AES-256-GCM key spec and getOrCreate.
 */
public final class im0 {
    public static final KeyGenParameterSpec a = MasterKeys.AES256_GCM_SPEC;

    private im0() {
    }

    public static String a(KeyGenParameterSpec spec) throws GeneralSecurityException, IOException {
        return MasterKeys.getOrCreate(spec);
    }
}
