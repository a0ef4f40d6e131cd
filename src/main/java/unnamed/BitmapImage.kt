package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A decoded image as the files hold it (an ImageBitmap over the Bitmap); equal for the same bitmap. */
data class BitmapImage(val bitmap: Bitmap)

/**
 * A BitmapPainter as the files build it: the image, its size (packed IntSize) and the filter
 * quality set afterwards (0 none, 1 low, 2 medium, 3 high).
 */
class BitmapImagePainter(private val image: BitmapImage, private val size: Long) {
    @JvmField
    var filterQuality = 1

    /** The real painter. */
    fun painter(): Painter = BitmapPainter(
        image.bitmap.asImageBitmap(), IntOffset.Zero, IntSize((size shr 32).toInt(), size.toInt()),
        listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[filterQuality]
    )
}
