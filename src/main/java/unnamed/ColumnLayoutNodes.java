/*
 * Both fields hold the same ComposeUiNode.Companion singleton, so code that reads either name
 * reaches the same layout-node constructor and property setters.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode's companion under the files' names; it holds the layout-node factory and
 * setters that LayoutNodeFactories forwards to.
 */
public final class ColumnLayoutNodes {
    public static final ComposeUiNode.Companion factory = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ColumnLayoutNodes() {
    }
}
