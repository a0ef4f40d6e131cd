package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * R8's name for Box's MeasurePolicy; rk (the real policy, read through) implements it.
 */
public interface pm0 extends MeasurePolicy {
}
