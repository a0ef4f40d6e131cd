/*
 * Wraps a MeasurePolicy and delegates every member to it, while also implementing several other
 * policy interfaces so one object can be passed wherever any of them is expected.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A MeasurePolicy as the files hold it: the real policy, read through. */
class MeasurePolicyAdapter(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy, ComposeMeasurePolicy, RowPolicy, GroupManager,
    ColumnPolicy, ColumnMeasurePolicy, BoxPolicy {
    /**
     * An adapter equals another adapter over an equal policy, or an equal bare policy. hashCode
     * returns the policy's own hash, so equal pairs hash alike.
     */
    override fun equals(other: Any?) = if (other is MeasurePolicyAdapter) policy == other.policy else policy == other

    override fun hashCode() = policy.hashCode()
}
