/*
 * Holds one static composable label, built once as a ComposableLambdaAdapter around a Label with a
 * fixed string. Label receives the row scope as its first argument and ignores it. It then either
 * skips its group or emits the string through TextComposable.text with no styling of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * MainActivity's composable singletons: AUTO_MODE_ON is the label of the button that switches
 * auto mode on (ScreenContentLambda).
 */
public final class MainScreenLabels {
    public static final ComposableLambdaAdapter AUTO_MODE_ON = ComposableLambdaAdapter.instance(-1276425370, new Label("\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u062d\u0627\u0644\u062a \u062e\u0648\u062f\u06a9\u0627\u0631"));

    private MainScreenLabels() {
    }

    /** A button's label: (row scope, composer, changed). */
    static final class Label implements Function3 {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            ComposerImpl composer = (ComposerImpl) composerArg;
            // This lambda has a scope parameter, so its changed mask is 17 rather than 3. Only
            // when the masked bits equal 16 and the composer allows skipping does it skip;
            // otherwise it emits the text.
            if ((((Integer) changedArg) & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
