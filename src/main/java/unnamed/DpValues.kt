package unnamed

/**
 * The files' font sizes and line heights: each gives an sp TextUnit in its packed form (unit type
 * in bits 32..39, the float in the low bits), as TextComposable takes it.
 */
object DpValues {
    private fun packSp(value: Double): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    @JvmStatic fun sp(value: Int): Long = packSp(value.toDouble())

    @JvmStatic fun sp(value: Double): Long = packSp(value)
    @JvmStatic fun spDouble(value: Double): Long = packSp(value)

    @JvmStatic fun dp(value: Int): Long = packSp(value.toDouble())

    @JvmStatic fun p(value: Int): Long = packSp(value.toDouble())

    @JvmStatic fun fromInt(value: Int): Long = packSp(value.toDouble())

    @JvmStatic fun spDecimal(value: Double): Long = packSp(value)

    @JvmStatic fun fromDouble(value: Double): Long = packSp(value)
}
