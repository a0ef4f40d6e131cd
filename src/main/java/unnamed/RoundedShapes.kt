package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape under the name the files make it by. */
object RoundedShapes {
    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)
}
