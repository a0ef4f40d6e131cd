/*
 * Draw callback with one argument and two modes chosen by kind. Kind 0 fills an area on a
 * PaintScope, and any other kind draws a LayerPainter on a PainterLayer. $signal and $paint are
 * stored untyped and cast on every call, so the objects given to the constructor must match the
 * kind.
 */
package unnamed;

public final class PaintLambda extends LambdaBase implements UnaryCallback {
    public final int kind;
    public final Object $signal;
    /**
     * Two 32-bit ints packed into one long, which the default branch splits into high and low
     * halves.
     */
    public final long $topLeft;
    public final long $size;
    public final Object $paint;

    public PaintLambda(Object obj, long j, long j2, Object obj2, int i) {
        super(1);
        this.kind = i;
        this.$signal = obj;
        this.$topLeft = j;
        this.$size = j2;
        this.$paint = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PaintScope paintScope = (PaintScope) obj;
                paintScope.begin();
                FillSource fillSource = (FillSource) this.$signal;
                PaintStyle paintStyle = (PaintStyle) this.$paint;
                DrawHelpers.drawArea(paintScope, fillSource, this.$topLeft, this.$size, 0.0f, paintStyle, 104);
                return UnitValue.INSTANCE;
            }
            default: {
                PainterLayer painterLayer = (PainterLayer) obj;
                LayerPainter painter = (LayerPainter) this.$signal;
                long topLeft = this.$topLeft;
                long size = this.$size;
                DrawOptions drawOptions = (DrawOptions) this.$paint;
                // adds the packed x (high half) and y (low half) of both offsets
                long e = ComposeEquality.packInts((int) (topLeft >> 32) + (int) (size >> 32), (int) (topLeft & 0xffffffffL) + (int) (size & 0xffffffffL));
                PainterLayer.prepareLayer(painterLayer, painter);
                // Draws at the summed offset: topLeft packing (10, 20) plus size packing (5, 7)
                // gives (15, 27). Each half is added as its own int, so no carry crosses between
                // the halves.
                painter.drawAt(OffsetHelper.of(e, painter.size), 0.0f, drawOptions);
                return UnitValue.INSTANCE;
            }
        }
    }
}
