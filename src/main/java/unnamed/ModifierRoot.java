/*
 * A single shared adapter over Modifier.Companion. It equals ModifierCompanion.INSTANCE, because
 * ModifierAdapter.equals compares the held modifiers.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The project's name for the empty modifier, Modifier.Companion ({@link #instance}).
 */
public final class ModifierRoot extends ModifierAdapter {
    public static final ModifierRoot instance = new ModifierRoot();

    private ModifierRoot() {
        super(Modifier.Companion);
    }
}
