package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The project's name for Alignment.Vertical.
 */
public interface VerticalAlignment extends Alignment.Vertical {
}
