/*
 * A mutable box: a lambda captures the Ref itself and reads or writes value through it.
 */
package unnamed;

/**
 * A value that a lambda's branches reassign (Kotlin's Ref.ObjectRef).
 */
public final class Ref {
    public Object value;
}
