/*
 * A single ModifierAdapter over Modifier.Companion, the modifier that adds nothing; the private
 * constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The project's name for the empty modifier, Modifier.Companion ({@link #INSTANCE}).
 */
public final class EmptyModifier extends ModifierAdapter {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Modifier.Companion);
    }
}
