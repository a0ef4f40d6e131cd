/*
 * A single shared adapter over Modifier.Companion. It equals ModifierRoot.instance, because both
 * hold the same wrapped modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty modifier, Modifier.Companion, under the project's name ({@link #INSTANCE}).
 */
public final class ModifierCompanion extends ModifierAdapter {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Modifier.Companion);
    }
}
