/*
 * A node that joins its binding's registry on bind and leaves it on unbind; with a null binding
 * both calls do nothing.
 */
package unnamed;

public final class ObserverNode extends KeyEventBase {
    public NodeRegistration binding;

    @Override
    public final void bind() {
        // Removing before adding keeps repeated bind calls from leaving a second entry in the
        // registry.
        NodeRegistration binding = this.binding;
        if (binding != null) {
            binding.registry.remove(this);
        }
        if (binding != null) {
            binding.registry.add(this);
        }
        this.binding = binding;
    }

    @Override
    public final boolean supportsBinding() {
        return false;
    }

    @Override
    public final void unbind() {
        NodeRegistration binding = this.binding;
        if (binding != null) {
            binding.registry.remove(this);
        }
    }
}
