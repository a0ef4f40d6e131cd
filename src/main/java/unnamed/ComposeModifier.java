/*
 * Narrows the return type of then, so chaining through this interface keeps the ComposeModifier
 * type.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The project's name for androidx.compose.ui.Modifier; ModifierAdapter implements it. The files
 * read a chained modifier under the same name.
 */
public interface ComposeModifier extends Modifier {
    @Override
    ComposeModifier then(Modifier other);
}
