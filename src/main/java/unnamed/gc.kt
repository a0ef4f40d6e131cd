package unnamed

import androidx.compose.foundation.layout.Arrangement

/** R8's name for a horizontal Arrangement as the files hold it: the real arrangement, read through. */
class gc(@JvmField val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement {
    override fun equals(other: Any?) = if (other is gc) arrangement == other.arrangement else arrangement == other

    override fun hashCode() = arrangement.hashCode()
}
