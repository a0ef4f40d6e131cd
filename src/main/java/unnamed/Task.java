/*
 * Bridges execute() to Kotlin's Function0, so invoke() forwards to it and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The project's name for a Kotlin function of no arguments, whose implementers name it execute.
 */
public interface Task extends Function0 {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
