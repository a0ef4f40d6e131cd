/*
 * Wraps ComposeUiNode's node constructor and its four setters once, when the class initializes, in
 * adapters that implement the project's function interfaces, then publishes each adapter under
 * several field and method names. Every alias holds the same instance, so the aliases are equal
 * even by reference. Constructor.invoke returns whatever the real constructor builds, and
 * Setter.invoke calls the real setter with the node and value it is given.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node factory and setters of ComposeUiNode.Companion under the project's names. Each
 * forwards to the real one, so a node is built and updated as Compose's Layout does it.
 */
public class LayoutNodeFactories {
    public static final Constructor constructor = new Constructor(ComposeUiNode.Companion.getConstructor());
    public static final Setter setModifier = new Setter(ComposeUiNode.Companion.getSetModifier());
    public static final Setter setCompositionLocals = new Setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Setter setMeasurePolicy = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Setter setCompositeKeyHash = new Setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /**
     * Each alias is declared after the field it copies, because static fields initialize in order
     * and an earlier read would see null.
     */
    public static final Constructor constructorFactory = constructor;

    // The same factory and setters under the files' other names.
    public static final Constructor create = constructor;
    public static final Constructor defaultModifier = constructor;
    public static final Setter setLocalMap = setCompositionLocals;
    public static final Setter defaultStyleE = setCompositionLocals;
    public static final Setter setKeyHash = setCompositeKeyHash;
    public static final Setter setCompositeKey = setCompositeKeyHash;
    public static final Setter defaultStyleG = setCompositeKeyHash;
    public static final Setter defaultStyleF = setMeasurePolicy;
    public static final Setter defaultStyleD = setModifier;

    // The same factory and setters under the other names the files use.
    public static final Constructor CONSTRUCTOR = constructor;
    public static final Constructor nodeConstructor = constructor;
    public static final Setter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Setter SET_LOCALS = setCompositionLocals;
    public static final Setter setLocals = setCompositionLocals;
    public static final Setter SET_KEY_HASH = setCompositeKeyHash;
    public static final Setter SET_MODIFIER = setModifier;

    /**
     * Package-private so that LayoutNodes can extend the class; every member is static, so nothing
     * needs an instance.
     */
    LayoutNodeFactories() {
    }

    /**
     * These accessor methods return the very instances held by the fields of the same names.
     */
    public static Constructor constructor() {
        return constructor;
    }

    public static Setter setMeasurePolicy() {
        return setMeasurePolicy;
    }

    public static Setter setLocals() {
        return setCompositionLocals;
    }

    public static Setter setKeyHash() {
        return setCompositeKeyHash;
    }

    public static Setter setModifier() {
        return setModifier;
    }

    /** ComposeUiNode.Constructor. */
    public static final class Constructor implements Function0<Object>, NodeFactory, NodeConstructor, LayoutApplier {
        private final Function0<? extends ComposeUiNode> real;

        Constructor(Function0<? extends ComposeUiNode> real) {
            this.real = real;
        }

        @Override
        public Object invoke() {
            // Returns the new node typed as Object, so one object satisfies Function0<Object> and
            // all of the project's factory interfaces.
            return real.invoke();
        }
    }

    /** One of ComposeUiNode's setters: (node, value). */
    public static final class Setter implements Function2<Object, Object, Unit>, NodeSetter, KeyHashSetter, LayoutMeasurePolicy {
        /**
         * The value type is a wildcard, so a setter accepts any value at compile time; a value of
         * the wrong type is caught, if at all, only by the real setter when it runs.
         */
        private final Function2<ComposeUiNode, ?, Unit> real;

        Setter(Function2<ComposeUiNode, ?, Unit> real) {
            this.real = real;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Unit invoke(Object node, Object value) {
            // The raw cast lets node and value pass as Object, and the result is cast back to
            // Unit, the type the real setter returns.
            return (Unit) ((Function2) real).invoke(node, value);
        }
    }
}
