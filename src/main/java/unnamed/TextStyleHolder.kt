package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** A text style as the files hold it: the real TextStyle, read through [style]. */
class TextStyleHolder(@JvmField val style: TextStyle) {
    /**
     * TextStyle(color, fontSize, fontWeight, ...) with its $default mask: a set bit leaves that
     * argument at its default. The files set no more than these three.
     */
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, mask: Int
    ) : this(
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (mask and 4 != 0) null else TextFontStyles.weightOf(fontWeight)
        )
    )
}
