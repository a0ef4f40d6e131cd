/*
 * A Modifier.Node base whose attach and detach call the overridable bind and unbind, both empty by
 * default, and whose auto-invalidate flag comes from supportsBinding, which is true unless
 * overridden.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The project's name for Compose's Modifier.Node. Subclasses name its attach and detach steps
 * bind and unbind, and shouldAutoInvalidate supportsBinding.
 */
public abstract class KeyEventBase extends Modifier.Node {
    public void bind() {
    }

    public void unbind() {
    }

    public boolean supportsBinding() {
        return true;
    }

    @Override
    public void onAttach() {
        bind();
    }

    @Override
    public void onDetach() {
        unbind();
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return supportsBinding();
    }
}
