package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Another name for a Column's measure policy. */
data class ColumnMeasurePolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
