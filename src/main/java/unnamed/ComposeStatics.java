/*
 * Exposes the empty Modifier, passed once through ModifierAdapter.of when the class loads, as a
 * static field.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty modifier (Modifier.Companion) under the name the files read it by.
 */
public final class ComposeStatics {
    public static final ModifierAdapter modifier = ModifierAdapter.of(Modifier.Companion);

    private ComposeStatics() {
    }
}
