/*
 * Contract supplying minimum and maximum line counts, two spacing values, a configuration and a
 * measuring step.
 */
package unnamed;

public interface MeasureSource {
    int getMaxLines();

    float getSpacing();

    MeasureConfig getConfig();

    Object measure(int i, MeasureContext measureContext);

    int getMinLines();

    float getEndSpacing();
}
