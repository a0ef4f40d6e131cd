package unnamed;

/**
 * The marker ComposerImpl.M() hands out for an empty remembered slot (um.a).
 */
public final class yk1 {
    yk1() {
    }
}
