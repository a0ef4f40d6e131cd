/*
 * Holds four composable text lambdas, one for each license card field. Each is built once as a
 * static ComposableLambdaAdapter around a Placeholder that carries its fixed string. When Compose
 * invokes an adapter, the Placeholder either skips its group or emits its string through
 * TextComposable.text, passing no styling of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The license card's composable singletons: the placeholder texts of its fields.
 */
public final class LicenseCardPlaceholders {
    /**
     * Each field's key is one lower than the one before. Because every adapter is keyed
     * separately, a new field needs a key that none of these four use.
     */
    public static final ComposableLambdaAdapter NAME = ComposableLambdaAdapter.instance(-1034118240, new Placeholder("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc"));
    public static final ComposableLambdaAdapter PHONE = ComposableLambdaAdapter.instance(-1034118241, new Placeholder("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644"));
    public static final ComposableLambdaAdapter LICENSE_KEY = ComposableLambdaAdapter.instance(-1034118242, new Placeholder("\u06a9\u062f \u0644\u0627\u06cc\u0633\u0646\u0633 (\u0627\u06af\u0631 \u062f\u0627\u0631\u06cc\u062f)"));
    public static final ComposableLambdaAdapter REFERRAL_CODE = ComposableLambdaAdapter.instance(-1034118243, new Placeholder("\u06a9\u062f \u0645\u0639\u0631\u0641 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)"));

    private LicenseCardPlaceholders() {
    }

    /** A field's placeholder: the text in the field's own style. */
    static final class Placeholder implements Function2 {
        final String text;

        Placeholder(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            ComposerImpl composer = (ComposerImpl) composerArg;
            // Skips only when the low two bits of changed equal 2 (nothing to redraw) and the
            // composer allows skipping. Otherwise it emits the text, which includes the first
            // composition, when skipping is never allowed.
            if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
