/*
 * Computes a popup position from anchor bounds shifted by a packed offset, running the x and y
 * axes separately through bu1.e and combining the two results with ComposeEquality.e.
 */
package unnamed;

/**
 * Positions content at a fixed offset from its anchor bounds.
 */
public final class OffsetPositionProvider implements yz0 {
    public final long offset;

    public OffsetPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public final long a(g80 anchor, long windowSize, jc0 layoutDirection, long contentSize) {
        int x = anchor.a;
        long offset = this.offset;
        // Each packed long holds x in its high 32 bits and y in its low 32 bits; with offset (10L
        // << 32) | 20 the anchor's a is shifted by 10 and b by 20. The last bu1.e argument is true
        // for y, but for x it is true only when layoutDirection is Ltr.
        return ComposeEquality.e(bu1.e(x + (int) (offset >> 32), (int) (contentSize >> 32), (int) (windowSize >> 32), layoutDirection == jc0.Ltr),
                bu1.e(anchor.b + (int) (offset & 0xffffffffL), (int) (contentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true));
    }
}
