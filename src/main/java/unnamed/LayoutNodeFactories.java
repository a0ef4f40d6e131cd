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

    LayoutNodeFactories() {
    }

    /** ComposeUiNode.Constructor. */
    public static final class Constructor implements jn, NodeFactory, LayoutApplier {
        private final Function0<? extends ComposeUiNode> real;

        Constructor(Function0<? extends ComposeUiNode> real) {
            this.real = real;
        }

        @Override
        public Object invoke() {
            return real.invoke();
        }
    }

    /** One of ComposeUiNode's setters: (node, value). */
    public static final class Setter implements sa, NodeSetter, KeyHashSetter, LayoutMeasurePolicy {
        private final Function2<ComposeUiNode, ?, Unit> real;

        Setter(Function2<ComposeUiNode, ?, Unit> real) {
            this.real = real;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Unit invoke(Object node, Object value) {
            return (Unit) ((Function2) real).invoke(node, value);
        }
    }
}
