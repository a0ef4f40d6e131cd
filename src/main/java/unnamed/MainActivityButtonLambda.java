/*
 * Composable button content chosen by kind. Kinds 0 and 1 delegate to MainActivity's
 * engineButtonLabel and refreshButtonLabel with flag and return their result. Kind 2 and any other
 * kind draw one white bold text label whose wording flag picks, then return Unit.INSTANCE. Every
 * branch receives a ContentScope, the composer and the changed flags.
 */
package unnamed;

import com.ixmevan.smartdriver.MainActivity;

import kotlin.Unit;

public final class MainActivityButtonLambda implements FunctionN {
    /**
     * Values other than 0, 1 and 2 all fall through to the last branch.
     */
    public final int kind;
    /**
     * Passed to the MainActivity label functions for kinds 0 and 1; in the other branches it picks
     * between two fixed strings.
     */
    public final boolean flag;

    public MainActivityButtonLambda(int kind, boolean b) {
        this.kind = kind;
        this.flag = b;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {

        switch (kind) {
            case 0: {

                ContentScope columnScope = (ContentScope) scopeArg;
                ComposeHost composer = (ComposeHost) composerArg;
                // The cast unboxes changedArg through Integer, so anything other than an Integer
                // throws ClassCastException.
                int changed = (int) changedArg;

                return MainActivity.engineButtonLabel(flag, columnScope, composer, changed);
            }

            case 1: {

                ContentScope columnScope = (ContentScope) scopeArg;
                ComposeHost composer = (ComposeHost) composerArg;
                final int changed = (int) changedArg;

                return MainActivity.refreshButtonLabel(flag, columnScope, composer, changed);
            }

            case 2: {
                ContentScope columnScope = (ContentScope) scopeArg;
                ComposeHost composer = (ComposeHost) composerArg;
                final int changed = (int) changedArg;

                ComposerImpl composerImpl;
                // nothing changed and the composer may skip this group
                if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // flag chooses between two fixed strings; only the chosen one is drawn.
                    String label = flag
                            ? "\ud83d\udcb3  \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647 \u0648 \u062a\u0645\u062f\u06cc\u062f"
                            : "\ud83d\udcb3  \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647 \u0648 \u062e\u0631\u06cc\u062f";
                    // Drawn in ColorDefaults.WHITE at 14sp bold with TextAlignValue(3). Apart from
                    // these, the label, the composer and the trailing integers, the arguments are
                    // 0, 0L, false or null.
                    long color = ColorDefaults.WHITE;
                    TextFontStyles fontStyle = TextFontStyles.bold;
                    TextComposable.text(
                            label,
                            null,
                            color,
                            DpValues.sp(14),
                            fontStyle,
                            0L,
                            new TextAlignValue(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            200064,
                            0,
                            130514
                    );
                }
                // Returned whether the group was skipped or drawn.
                return Unit.INSTANCE;

            }

            default: {
                ContentScope columnScope = (ContentScope) scopeArg;
                ComposeHost composer = (ComposeHost) composerArg;
                final int changed = (int) changedArg;

                ComposerImpl composerImpl;
                // nothing changed and the composer may skip this group
                if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String label = flag
                            ? "\u2705 \u062e\u0648\u0627\u0646\u062f\u0645 \u0648 \u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"
                            : "\u0627\u062f\u0627\u0645\u0647";
                    // Same styling as kind 2 except a size of 16sp and a null alignment argument.
                    long color = ColorDefaults.WHITE;
                    TextComposable.text(
                            label,
                            null,
                            color,
                            DpValues.sp(16),
                            TextFontStyles.bold,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            200064,
                            0,
                            131026
                    );
                }

                return Unit.INSTANCE;

            }
        }
    }
}
