/*
 * Exposes ComposeUiNode's companion as one static field, read once when the class initializes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Another name for ComposeUiNode's companion ({@link #factories}).
 */
public final class LayoutNodeCompanion {
    public static final ComposeUiNode.Companion factories = ComposeUiNode.Companion;

    private LayoutNodeCompanion() {
    }
}
