package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Column's measure policy. */
data class ColumnPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
