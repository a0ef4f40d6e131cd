package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * R8's name for Row's MeasurePolicy; rk (the real policy, read through) implements it.
 */
public interface z51 extends MeasurePolicy {
}
