/*
 * Builds KeyboardOptions with only the keyboard type set, picked by index from a fixed list of
 * KeyboardType values.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions as built by its default constructor with only the keyboard type
 * given (the others keep their defaults).
 */
class KeyboardTypeOptions(keyboardType: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    /**
     * The index follows the list order, so 0 gives Unspecified, 3 Number and 9 Decimal; any index
     * outside 0 to 9 throws while the object is built.
     */
    @JvmField
    val options = KeyboardOptions(
        keyboardType = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
        )[keyboardType]
    )
}
