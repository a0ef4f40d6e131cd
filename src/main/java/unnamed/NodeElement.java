/*
 * A composition local whose variant is chosen by constructor. Kind 0 keeps its own
 * DefaultValueHolder as node state. Kind 1 defers node state to the superclass and passes the
 * shared equality policy into each provided value. createNode's third argument records whether the
 * provided value is null.
 */
package unnamed;

public final class NodeElement extends ProvidableLocal {

    public final Object payload;
    public final int kind;

    public NodeElement(ValueFactory factory) {
        super(factory);
        this.kind = 1;
        this.payload = SharedInstances.equalityPolicy;
    }

    public NodeElement() {
        super(LayoutApplier.emptyDefault);
        this.kind = 0;
        this.payload = new DefaultValueHolder();
    }

    @Override
    public final ProvidedLocalValue createNode(Object obj) {
        if(this.kind == 0){
            return new ProvidedLocalValue(this, obj, obj == null, null, true);
        }
        return new ProvidedLocalValue(this, obj, obj == null, (SharedInstances) this.payload, true);
    }

    @Override
    public LocalValueHolder getNodeState() {
        if (this.kind == 0) {
            return (DefaultValueHolder) this.payload;
        }
        return super.getNodeState();
    }

}
