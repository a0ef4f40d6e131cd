package unnamed

import androidx.compose.ui.Alignment

/** Another name for a vertical alignment. */
class VerticalAlign(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
