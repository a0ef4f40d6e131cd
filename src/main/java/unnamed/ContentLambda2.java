/*
 * A three-argument callback whose behavior is chosen by kind: it either delegates to a
 * MainActivity content builder or composes a column of referral instructions. Kinds 0 and 1 pass
 * the stored user state, both colors and the call arguments to userCardContent or
 * userSummaryContent. Any other kind, which the ReferralInfo constructor sets to 2, emits a layout
 * node for a column with padding 16 and spacing 8. That column holds four text lines: a title in
 * titleColor and three body lines in bodyColor, the last two built from the referral's friend
 * trial days and reward days.
 */
package unnamed;

import com.ixmevan.smartdriver.MainActivity;
import com.ixmevan.smartdriver.TextFormatter;

import kotlin.Unit;

public final class ContentLambda2 implements TriFunction {
    public final int kind;
    public final long titleColor;
    public final long bodyColor;
    public final Object data;

    /**
     * The caller chooses kind. invoke casts data back to StateHolder only in the 0 and 1 branches.
     */
    public ContentLambda2(StateHolder user, long titleColor, long bodyColor, int kind) {
        this.kind = kind;
        this.data = user;
        this.titleColor = titleColor;
        this.bodyColor = bodyColor;
    }

    /**
     * Sets kind to 2, which invoke handles in its default branch.
     */
    public ContentLambda2(long titleColor, long bodyColor, ReferralInfo referral) {
        this.kind = 2;
        this.titleColor = titleColor;
        this.bodyColor = bodyColor;
        this.data = referral;
    }

    @Override
    public final Object invoke(Object first, Object host, Object changedFlags) {
        switch (kind) {
            case 0: {
                StateHolder user = (StateHolder) this.data;
                ComposeFunction content = (ComposeFunction) first;
                ComposeHost composeHost = (ComposeHost) host;
                int flags = (Integer) changedFlags;
                return MainActivity.userCardContent(user, this.titleColor, this.bodyColor, content, composeHost, flags);
            }
            case 1: {
                StateHolder user = (StateHolder) this.data;
                ComposeFunction content = (ComposeFunction) first;
                ComposeHost composeHost = (ComposeHost) host;
                int flags = (Integer) changedFlags;
                return MainActivity.userSummaryContent(user, this.titleColor, this.bodyColor, content, composeHost, flags);
            }
            default: {
                ReferralInfo referral = (ReferralInfo) this.data;
                ColumnContentScope scope = (ColumnContentScope) first;
                ComposeHost composeHost = (ComposeHost) host;
                int flags = (Integer) changedFlags;
                // getClass() throws a NullPointerException when scope is null; the scope is not
                // used otherwise.
                scope.getClass();
                ComposerImpl composerImpl;
                // When the flags test passes and the composer reports that it is skipping, nothing
                // is emitted and the composer jumps to the end of this group.
                if ((flags & 17) == 16 && (composerImpl = (ComposerImpl) composeHost).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposeModifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(ModifierRoot.instance, 16);
                    // The column's measure policy is built before the node starts so it can be
                    // installed on that node below.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(SpacingDistributor.createSpacing(8), SharedInstances.startAlignment, composeHost, 6);
                    ComposerImpl composerImpl2 = (ComposerImpl) composeHost;
                    int keyHash = composerImpl2.compositeKeyHash;
                    androidx.compose.runtime.internal.LocalMapAdapter localMap = composerImpl2.currentLocals();
                    ComposeModifier materialized = ComposeSpacing.materializeModifier(composeHost, paddedModifier);
                    ColumnLayoutNodes.companion.getClass();
                    LayoutApplier factory = LayoutNodeFactories.defaultModifier;
                    // The node must be started before its setters run. A new node is created while
                    // inserting; otherwise the existing node is reused. end(true) at the bottom
                    // closes the node after its children.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeSetters.set(composeHost, LayoutNodeFactories.setMeasurePolicy, measurePolicy);
                    ComposeSetters.set(composeHost, LayoutNodeFactories.setLocalMap, localMap);
                    LayoutMeasurePolicy keyHashSetter = LayoutNodeFactories.setKeyHash;
                    // The key hash is applied only while inserting or when it differs from the
                    // remembered value, so unchanged recompositions skip that update.
                    if (composerImpl2.inserting || !ComposeEquality.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                        ComposeRecomposer.applyKeyHash(keyHash, composerImpl2, keyHash, keyHashSetter);
                    }
                    ComposeSetters.set(composeHost, LayoutNodeFactories.setModifier, materialized);

                    // The title uses a 14 sp size and the title weight. The body lines use 12.5 sp
                    // with a 21 sp line height.
                    TextFontStyles textStyle = TextFontStyles.titleWeight;
                    long titleSize = DpValues.sp(14);
                    TextComposable.text("\ud83c\udfaf \u0686\u0637\u0648\u0631 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f\u061f",
                            null, this.titleColor, titleSize, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composeHost, 199686, 0, 131026);

                    long bodySize = DpValues.sp(12.5);
                    long lineHeight = DpValues.sp(21);
                    long bodyColor = this.bodyColor;
                    TextComposable.text("\u06f1. \u06a9\u062f \u0628\u0627\u0644\u0627 \u0631\u0627 \u0628\u0631\u0627\u06cc \u062f\u0648\u0633\u062a\u062a \u0628\u0641\u0631\u0633\u062a",
                            null, bodyColor, bodySize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composeHost, 3078, 6, 130034);

                    // TextFormatter.wrap builds this line from friendTrialDays and two fixed text
                    // pieces. The next line does the same with rewardDays.
                    TextComposable.text(TextFormatter.wrap(referral.friendTrialDays,
                            "\u06f2. \u062f\u0648\u0633\u062a\u062a \u0645\u0648\u0642\u0639 \u062b\u0628\u062a\u200c\u0646\u0627\u0645\u060c \u06a9\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0645\u06cc\u200c\u06a9\u0646\u062f \u0648 ",
                            " \u0631\u0648\u0632 \u0628\u06cc\u0634\u062a\u0631 \u062a\u0633\u062a \u0631\u0627\u06cc\u06af\u0627\u0646 \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f"),
                            null, bodyColor, DpValues.sp(12.5), null, 0L, null, DpValues.sp(21), 0, false, 0, 0, null, composeHost, 3072, 6, 130034);

                    TextComposable.text(TextFormatter.wrap(referral.rewardDays,
                            "\u06f3. \u0648\u0642\u062a\u06cc \u062f\u0648\u0633\u062a\u062a \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0631\u06cc\u062f\u060c ",
                            " \u0631\u0648\u0632 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0627\u0644 \u062a\u0648 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \ud83c\udf89"),
                            null, bodyColor, DpValues.sp(12.5), null, 0L, null, DpValues.sp(21), 0, false, 0, 0, null, composeHost, 3072, 6, 130034);
                    composerImpl2.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
