package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** R8's name for a MeasurePolicy as the files hold it: the real policy, read through. */
class rk(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy, ComposeMeasurePolicy, RowPolicy, GroupManager,
    ColumnPolicy, ColumnMeasurePolicy, BoxPolicy {
    override fun equals(other: Any?) = if (other is rk) policy == other.policy else policy == other

    override fun hashCode() = policy.hashCode()
}
