package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Box's measure policy. */
data class BoxPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
