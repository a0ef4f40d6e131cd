package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The project's name for Compose's Modifier.Node.
 */
public abstract class KeyEventBase extends Modifier.Node {
}
