/*
 * Two-argument composable lambda that renders PreviewContent with the dark flag given at
 * construction.
 */
package unnamed;

public final class PreviewLambda extends LambdaBase implements ComposeFunction {

    public final boolean dark;

    public PreviewLambda(boolean dark) {
        super(2);
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object host, Object changed) {
        ComposeHost composer = (ComposeHost) host;
        ComposerImpl compose;
        // Rendering is skipped only when changed & 3 equals 2 and the composer is skipping;
        // changed = 2 may skip, while changed = 3 always renders.
        if ((((Number) changed).intValue() & 3) == 2 && (compose = (ComposerImpl) composer).getSkipping()) {
            compose.skipToGroupEnd();
        } else {
            PreviewContent.instance.render(this.dark, null, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
