/*
 * Pairs two lambdas: apply forwards its argument to the one-argument second lambda, and applyTo
 * forwards a SaverScope and an argument to the two-argument first lambda.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;

public final class ScopedLambdaPair implements ScopedMapper {

    public final LambdaBase first;
    public final LambdaBase second;

    public ScopedLambdaPair(ComposeFunction function1, Function1 function2) {
        // Both arguments are stored as LambdaBase and cast back to their function types when
        // called.
        this.first = (LambdaBase) function1;
        this.second = (LambdaBase) function2;
    }

    @Override
    public final Object apply(Object arg) {
        return ((Function1) this.second).invoke(arg);
    }

    @Override
    public final Object applyTo(SaverScope scope, Object arg) {
        return ((ComposeFunction) this.first).invoke(scope, arg);
    }
}
