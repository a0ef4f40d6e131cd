/*
 * Passes the lambda's arity, its parameter count, unchanged to Kotlin's Lambda base.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The project's name for kotlin.jvm.internal.Lambda, the base of Kotlin's lambda classes.
 */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
