/*
 * Creates composable lambdas once, when the class is first loaded, and publishes three of them as
 * shared constants. Each lambda wraps a prebuilt body from LayoutMeasurePolicy under a fixed
 * integer key.
 */
package unnamed;

public abstract class ComposableLambdas {
    public static final ComposableLambda composableOne;
    public static final ComposableLambda composableThree;
    public static final ComposableLambda composableTwo;

    static {
        LayoutMeasurePolicy firstBody = LayoutMeasurePolicy.firstComposableBody;
        // The first argument is the lambda's key, and the third is false for every lambda here;
        // each constant shares one body object for as long as the class stays loaded.
        composableOne = new ComposableLambda(1519764251, firstBody, false);
        LayoutMeasurePolicy unusedBody = LayoutMeasurePolicy.unusedComposableBody;
        new ComposableLambda(836907051, unusedBody, false);
        LayoutMeasurePolicy secondBody = LayoutMeasurePolicy.secondComposableBody;
        composableTwo = new ComposableLambda(-297736342, secondBody, false);
        LayoutMeasurePolicy thirdBody = LayoutMeasurePolicy.thirdComposableBody;
        composableThree = new ComposableLambda(1545895435, thirdBody, false);
    }
}
