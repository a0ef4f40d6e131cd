package unnamed;

import androidx.compose.ui.Alignment;

/**
 * R8's name for Alignment.Vertical.
 */
public interface ge extends Alignment.Vertical {
}
