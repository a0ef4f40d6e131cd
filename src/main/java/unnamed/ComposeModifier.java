package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The project's name for androidx.compose.ui.Modifier; ModifierAdapter implements it.
 */
public interface ComposeModifier extends Modifier {
}
