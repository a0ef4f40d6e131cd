package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The project's name for a suspending block of no arguments (a function of its continuation).
 */
public interface SuspendBlock extends Function1 {
}
