package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8's name for the key-hash step of Updater.set, run after the caller's own check.
 */
public final class w3 {
    private w3() {
    }

    /** Remembers the key hash, then applies value to the node through setter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }
}
