package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * R8's name for ComposeUiNode; {@link #b} is its companion, whose factory and setters qm holds.
 */
public final class rm {
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;

    private rm() {
    }
}
