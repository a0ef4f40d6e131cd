package unnamed;

/**
 * Holds the empty-slot marker that ComposerImpl.M() returns.
 */
public final class um {
    public static final yk1 a = new yk1();

    private um() {
    }
}
