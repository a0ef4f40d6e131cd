package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** R8's name for RoundedCornerShape as the files hold it: the real shape, read through. */
class u51(@JvmField val shape: Shape) : Shape by shape {
    override fun equals(other: Any?) = if (other is u51) shape == other.shape else shape == other

    override fun hashCode() = shape.hashCode()
}

/** R8's name for the RoundedCornerShape factory and CircleShape. */
object v51 {
    /** CircleShape. */
    @JvmField
    val a = u51(CircleShape)

    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun a(size: Float) = u51(RoundedCornerShape(size.dp))
}
