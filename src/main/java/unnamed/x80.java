package unnamed;

/**
 * R8's name for ComposeEquality; every member is there.
 */
public final class x80 extends ComposeEquality {
    private x80() {
    }
}
