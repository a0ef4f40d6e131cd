package unnamed;

/**
 * R8's name for ComposeSpacing; every member is there.
 */
public final class p6 extends ComposeSpacing {
    private p6() {
    }
}
