/*
 * Holds one ComposableBlock, created once when the class initializes, for sharing.
 */
package unnamed;

public abstract class LambdaCache {
    public static final ComposableBlock cachedLambda = new ComposableBlock(-1741544742, LayoutMeasurePolicy.content, false);

}
