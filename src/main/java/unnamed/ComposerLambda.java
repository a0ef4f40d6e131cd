/*
 * Adapts a composable lambda of two, three or four arguments so the runtime can call it as a plain
 * Kotlin FunctionN. Each invoke converts the incoming composer to its ComposerImpl wrapper and
 * passes every other argument through unchanged. The composer is always the second-to-last
 * argument, and the changed bits come last.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * A project composable lambda as real Compose calls it: each call hands the project function the
 * wrapper (ComposerImpl) of the composer it is called with.
 */
public final class ComposerLambda implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final Object block;

    public ComposerLambda(Object block) {
        this.block = block;
    }

    /** The project function's own arity, which Kotlin checks before calling a lambda. */
    @Override
    @SuppressWarnings("rawtypes")
    public int getArity() {
        // A block that is not a FunctionBase is sized by the widest interface it implements,
        // checked from Function4 down. One implementing Function3 and Function2 reports 3; one
        // implementing none of them reports 2.
        return block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(ComposerImpl.of((Composer) composer), changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(scope, ComposerImpl.of((Composer) composer), changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) block).invoke(first, second, ComposerImpl.of((Composer) composer), changed);
    }
}
