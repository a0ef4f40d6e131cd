package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The project's name for a layout's MeasurePolicy; MeasurePolicyAdapter (the real policy, read through) implements it.
 */
public interface ComposeMeasurePolicy extends MeasurePolicy {
}
