/*
 * Implementers write only apply. The default applyFocusProperties forwards Compose's focus
 * properties to it unchanged.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;

/**
 * The project's name for Compose's FocusPropertiesModifierNode: apply is its applyFocusProperties.
 */
public interface ModifierVisitor extends FocusPropertiesModifierNode {
    void apply(FocusProperties scope);

    @Override
    default void applyFocusProperties(FocusProperties focusProperties) {
        apply(focusProperties);
    }
}
