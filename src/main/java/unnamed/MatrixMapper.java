/*
 * Contract for transforming an array of point coordinates with respect to a view.
 */
package unnamed;

import android.view.View;

public interface MatrixMapper {
    void mapPoints(View view, float[] fArr);
}
