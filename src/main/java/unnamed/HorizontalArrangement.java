package unnamed;

public interface HorizontalArrangement {
    /**
     * Arrangements that add no gap between children keep 0.
     */
    default float spacing() {
        return 0;
    }

    void arrange(ScreenDensity screenDensity, int i, int[] iArr, Direction direction, int[] iArr2);
}
