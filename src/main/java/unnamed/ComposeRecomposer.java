/*
 * Holds the final toString step and several names for one key-hash update routine. Every update
 * entry point forwards its arguments unchanged to applyCompositeKeyHash.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers that R8 merged into one class: the last step of a data class's toString, and the
 * key-hash step of Updater.set under the files' names.
 */
public final class ComposeRecomposer {
    private ComposeRecomposer() {
    }

    /**
     * Appends the float and the closing character, then builds the string: sb holding "Size(w="
     * with 2.5f and ')' gives "Size(w=2.5)".
     */
    public static String finish(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, float value, char end) {
        return finish(sb, value, end);
    }

    /** The key-hash step of Updater.set. */
    public static void updateCompositeKeyHash(int keyHash, ComposerImpl composer, int value, LayoutNodeFactories.Setter setter) {
        // A LayoutNodeFactories.Setter is passed where a Function2 is expected, so Setter has to
        // be a Function2.
        applyCompositeKeyHash(keyHash, composer, value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        applyCompositeKeyHash(keyHash, composer, value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void updateHash(int keyHash, Composer composer, int value, Function2 setter) {
        applyCompositeKeyHash(keyHash, composer, value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void updateKey(int keyHash, Composer composer, int value, Function2 setter) {
        applyCompositeKeyHash(keyHash, composer, value, setter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Unlike ComposeSetters.set, this stores the key hash as the remembered value and applies
        // on every call, without comparing it with the old value.
        composer.updateRememberedValue(keyHash);
        // The setter runs later, when the applier applies the recorded changes, and receives the
        // current node and the value.
        composer.apply(value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        applyCompositeKeyHash(keyHash, composer, value, setter);
    }
}
