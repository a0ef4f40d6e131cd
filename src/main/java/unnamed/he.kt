package unnamed

import androidx.compose.ui.Alignment

/** R8's name for a two-axis Alignment as the files hold it: the real alignment, read through. */
class he(@JvmField val alignment: Alignment) : Alignment by alignment {
    override fun equals(other: Any?) = if (other is he) alignment == other.alignment else alignment == other

    override fun hashCode() = alignment.hashCode()
}
