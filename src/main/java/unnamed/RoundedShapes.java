package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * RoundedCornerShape under the name the files make it by.
 */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static Shape rounded(float size) {
        return LayoutAdapters.roundedCornerShape(size);
    }
}
