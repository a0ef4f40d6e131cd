package unnamed;

/**
 * RoundedCornerShape under the name the files make it by (v51 is R8's).
 */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static u51 rounded(float size) {
        return v51.a(size);
    }
}
