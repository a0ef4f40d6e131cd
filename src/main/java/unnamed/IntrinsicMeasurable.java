/*
 * Declares what a layout child offers its parent: intrinsic sizes along one axis given the other
 * axis, measurement under packed constraints, and parent data.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface IntrinsicMeasurable {
    int maxIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int minIntrinsicWidth(int height);

    Placeable measure(long constraints);

    Object parentData();
}
