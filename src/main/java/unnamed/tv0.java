package unnamed;

/**
 * R8's name for the pager defaults of PagerState.kt; the pager reads a (the positional threshold,
 * 56 dp) when it makes its state, without using it.
 */
public final class tv0 {
    public static final float a = 56f;

    private tv0() {
    }
}
