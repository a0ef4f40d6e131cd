package unnamed;

import androidx.compose.ui.Modifier;

/**
 * R8's name for androidx.compose.ui.Modifier; the modifier adapters hand out ModifierAdapter,
 * which implements it.
 */
public interface jn0 extends Modifier {
}
