package unnamed;

/**
 * R8's name for ComposeSetters; every member is there.
 */
public final class nq0 extends ComposeSetters {
    private nq0() {
    }
}
