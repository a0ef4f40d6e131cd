package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Row's measure policy. */
data class RowPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
