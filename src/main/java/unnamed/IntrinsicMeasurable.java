package unnamed;

/**
 * Intrinsic sizes are asked per the other axis: heights for a width, widths for a height.
 */
public interface IntrinsicMeasurable {
    int maxIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int minIntrinsicWidth(int height);

    ListSource measure(long constraints);

    Object parentData();
}
