package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The project's name for androidx.compose.ui.Modifier; the modifier adapters hand out
 * ModifierAdapter, which implements it.
 */
public interface ComposeModifier extends Modifier {
}
