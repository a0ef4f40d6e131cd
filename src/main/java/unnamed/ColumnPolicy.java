package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The project's name for a layout's MeasurePolicy; MeasurePolicyAdapter, which reads through to the real policy,
 * implements it.
 */
public interface ColumnPolicy extends MeasurePolicy {
}
