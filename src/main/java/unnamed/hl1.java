package unnamed;

/**
 * R8's name for TextComposable; every member is there.
 */
public final class hl1 extends TextComposable {
    private hl1() {
    }
}
