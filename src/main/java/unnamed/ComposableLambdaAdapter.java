/*
 * Wraps Compose's ComposableLambda so Java code can hold it as a Function2, Function3 or Function4
 * and call it with a boxed composer and changed argument. The two factories build the real lambda
 * around a ComposerLambda that holds the project's block. Each invoke overload unboxes its
 * arguments and forwards them, and the number of arguments picks the overload.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda (androidx.compose.runtime.internal.ComposableLambda) as the
 * files hold it: calls go through to the real one, which runs the project's function with the
 * composer wrapper.
 */
public final class ComposableLambdaAdapter implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final ComposableLambda lambda;

    public ComposableLambdaAdapter(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    /** A composable lambda made once, outside composition (the ComposableSingletons). */
    public static ComposableLambdaAdapter instance(int key, Object block) {
        // Created with tracked set to false and without a composer, so one instance can be shared
        // wherever it is used.
        return new ComposableLambdaAdapter(ComposableLambdaKt.composableLambdaInstance(key, false, new ComposerLambda(block)));
    }

    /** A composable lambda remembered in the composition (rememberComposableLambda). */
    public static ComposableLambdaAdapter remember(int key, Object block, Composer composer) {
        // Tracked is true and the lambda is remembered under key, so later compositions reuse one
        // instance and only update its block.
        return new ComposableLambdaAdapter(ComposableLambdaKt.rememberComposableLambda(key, true, new ComposerLambda(block), composer, 0));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if composer is not a Composer or changed is not a boxed
        // Integer; the same holds for the other overloads.
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return lambda.invoke(first, second, (Composer) composer, (Integer) changed);
    }
}
