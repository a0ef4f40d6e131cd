package unnamed;

/**
 * R8's name for the pager's defaults (PagerState.kt): the distance, in dp, past which a drag
 * counts as a page change.
 */
public final class tv0 {
    public static final float a = 56f;

    private tv0() {
    }
}
