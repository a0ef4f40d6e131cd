/*
 * Exposes the ComposeUiNode companion as a static field for Java callers; the class cannot be
 * instantiated.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode's companion (the holder of the node factory and setters) under the files' name.
 */
public final class UiNode {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNode() {
    }
}
