/*
 * Holds a single SourceRef, fixed at construction.
 */
package unnamed;

public final class ModelHolder {
    public final SourceRef source;

    public ModelHolder(SourceRef sourceRef) {
        this.source = sourceRef;
    }
}
