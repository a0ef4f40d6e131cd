package unnamed

import androidx.compose.ui.Alignment

/** Alignments under other names. */
object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val start = HorizontalAlignment(Alignment.Start)

    @JvmField
    val centerHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)

    @JvmField
    val alignment = LayoutAlignment(Alignment.CenterHorizontally)
}
