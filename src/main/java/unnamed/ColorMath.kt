/*
 * Forwards to ColorDefaults.withAlpha, so both names return identical packed colours.
 */
package unnamed

/** Another name for ColorDefaults' colour arithmetic. */
object ColorMath {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = ColorDefaults.withAlpha(alpha, color)
}
