/*
 * Composes a card as nested layout nodes. A full-width root column, padded 20, spaces its children
 * 10 apart and centers them horizontally. It holds three texts, then a tinted, rounded incentive
 * column with three icon-and-text rows, then two closing texts. Every node goes through the same
 * steps in order: build a measure policy, read the compound key hash and composition locals,
 * materialize the modifier, start a reusable node, create or reuse it, set the policy, locals, key
 * hash and modifier, emit the children, and end the node. The three colors given at construction
 * set the text colors and the box tint.
 */
package unnamed;

import kotlin.Unit;

public final class ShareInviteContent implements SuspendFunction3 {
    /**
     * Color for the headline and for the three row texts.
     */
    public final long primaryColor;
    /**
     * Color for the intro text and for the last text.
     */
    public final long secondaryColor;
    /**
     * Tint of the incentive box at alpha 0.07, and color of the first text after the box.
     */
    public final long accentColor;

    public ShareInviteContent(long primaryColor, long secondaryColor, long accentColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object scope, Object host, Object changedFlags) {
        ComposeHost composer = (ComposeHost) host;
        int flags = (Integer) changedFlags;
        ComposerImpl compose;
        // Skips only when flags & 17 equals 16 and the composer is skipping; flags = 16 may skip,
        // while flags = 17 or 0 always composes.
        if ((flags & 17) == 16 && (compose = (ComposerImpl) composer).getSkipping()) {
            compose.skipToGroupEnd();
        } else {
            // Root column

            ComposeModifier headerModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(
                    androidx.compose.foundation.layout.PaddingModifiers.padding(ComposeStatics.modifier, 20F), 1.0F);
            // The root column's measure policy spaces children 10 apart and centers them
            // horizontally.
            ComposeMeasurePolicy rootBox = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(10F), ComposableSingletons.centerHorizontally, composer, 54);
            // compose is unset when the flags test failed before the cast, so it is assigned here
            // before any node work.
            compose = (ComposerImpl) composer;
            // The key hash and composition locals are read before the node starts, and are written
            // into the node once it exists.
            int rootBoxId = compose.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter rootBoxContent = compose.currentCompositionLocalMap();
            ComposeModifier rootBoxModifier = ComposeSpacing.materializeModifier(composer, headerModifier);
            // This one node factory creates every node in the card.
            LayoutApplier rootBoxApplier = LayoutNodeFactories.constructorFactory;
            // Each startReusableNode is paired with a later end(true); the root's pair is the last
            // end before the return.
            compose.startReusableNode();

            // On first composition the node is created; on recomposition the existing node is
            // reused.
            if (compose.inserting) compose.createNode(rootBoxApplier);
            else compose.useNode();

            ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy, rootBox);
            ComposeSetters.set(composer, LayoutNodeFactories.setCompositionLocals, rootBoxContent);

            // The compound key hash is written when inserting or when the remembered value differs
            // from it, and is skipped otherwise.
            if (compose.inserting || !ComposeEquality.areEqual(compose.rememberedValue(), rootBoxId)) {
                ComposeRecomposer.updateCompositeKeyHash(rootBoxId, compose, rootBoxId, LayoutNodeFactories.setCompositeKeyHash);
            }
            // The modifier is set after the policy, locals and key hash.
            ComposeSetters.set(composer, LayoutNodeFactories.setModifier, rootBoxModifier);

            // First child of the root: a 44 sp text passed 0L as its color, unlike the later
            // texts, which take a field color.
            TextComposable.text("\ud83c\udf81", null, 0L, DpValues.sp(44), null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3078, 0, 131062);


            // Headline in primaryColor at 17 sp, bold, with TextAlignment(3).
            TextComposable.text("\u0628\u0627 \u0647\u0631 \u062f\u0639\u0648\u062a\u060c \u0631\u0648\u0632 \u0647\u062f\u06cc\u0647 \u0628\u06af\u06cc\u0631!", null, this.primaryColor,
                    DpValues.sp(17),
                    TextFontStyles.bold, 0L, new TextAlignment(3), 0L,
                    0, false, 0, 0, null, composer, 199686, 0,
                    130514);

            // Intro text in secondaryColor at 12.5 sp with a 21 sp line height.
            TextComposable.text("\u062f\u0648\u0633\u062a\u0627\u062a \u0631\u0648 \u0628\u0647 \u0631\u0627\u0646\u06cc\u0627\u0628 \u0645\u0639\u0631\u0641\u06cc \u06a9\u0646 \u0648 \u0627\u0634\u062a\u0631\u0627\u06a9\u062a \u0631\u0648 \u0631\u0627\u06cc\u06af\u0627\u0646 \u062a\u0645\u062f\u06cc\u062f \u06a9\u0646:", null, this.secondaryColor, DpValues.sp(12.5), null, 0L, new TextAlignment(3), DpValues.sp(21), 0, false, 0, 0, null, composer, 3078, 6, 129522);

            // === Incentive Box ===
            ComposeModifier incentiveBoxModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(
                    androidx.compose.foundation.FoundationModifiers.background(
                            androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(ComposeStatics.modifier, 1.0F),
                            ColorDefaults.withAlpha(0.07F, this.accentColor),
                            RoundedShapes.rounded(14F)
                    ),
                    14F
            );
            // The incentive column spaces its rows 10 apart and aligns them to the start. It sits
            // in a full-width box tinted with accentColor at alpha 0.07, rounded by 14 and padded
            // 14.
            ComposeMeasurePolicy incentiveColumn = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(10F), ComposableSingletons.start, composer, 6);
            int incentiveColumnId = compose.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter incentiveColumnContent = compose.currentCompositionLocalMap();
            ComposeModifier incentiveColumnModifier = ComposeSpacing.materializeModifier(composer, incentiveBoxModifier);
            // This node is started while the root is still open, so the incentive column becomes
            // the root's child.
            compose.startReusableNode();
            if (compose.inserting) compose.createNode(rootBoxApplier);
            else compose.useNode();

            ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy, incentiveColumn);
            ComposeSetters.set(composer, LayoutNodeFactories.setCompositionLocals, incentiveColumnContent);

            if (compose.inserting || !ComposeEquality.areEqual(compose.rememberedValue(), incentiveColumnId)) {
                ComposeRecomposer.updateCompositeKeyHash(incentiveColumnId, compose, incentiveColumnId, LayoutNodeFactories.setCompositeKeyHash);
            }
            ComposeSetters.set(composer, LayoutNodeFactories.setModifier, incentiveColumnModifier);

            // The vertical alignment and arrangement are read once and shared by all three rows.
            VerticalAlignment centerVertically = ComposableSingletons.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;

            // Places children from the start and centers them vertically; this is the first of
            // three rows built the same way.
            ComposeMeasurePolicy incentiveRow = ComposeRemember.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int incentiveRowId = compose.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter incentiveRowContent = compose.currentCompositionLocalMap();
            // Rows take the plain modifier, so they get no size or padding of their own.
            ComposeModifier incentiveRowModifier = ComposeSpacing.materializeModifier(composer, ComposeStatics.modifier);
            compose.startReusableNode();

            if (compose.inserting) compose.createNode(rootBoxApplier);
            else compose.useNode();

            ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy, incentiveRow);
            ComposeSetters.set(composer, LayoutNodeFactories.setCompositionLocals, incentiveRowContent);

            if (compose.inserting || !ComposeEquality.areEqual(compose.rememberedValue(), incentiveRowId)) {
                ComposeRecomposer.updateCompositeKeyHash(incentiveRowId, compose, incentiveRowId, LayoutNodeFactories.setCompositeKeyHash);
            }
            ComposeSetters.set(composer, LayoutNodeFactories.setModifier, incentiveRowModifier);

            // Icon at 18 sp, followed by a spacer 10 wide and then the row text.
            TextComposable.text("\ud83d\uded2", null, 0L, DpValues.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);

            ComposeSetters.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(10F));

            // Row text in primaryColor at 12.5 sp with a 20 sp line height.
            TextComposable.text("\u0627\u0634\u062a\u0631\u0627\u06a9 \u062a\u0647\u06cc\u0647 \u06a9\u0646 \u2192 \u06a9\u062f \u0645\u0639\u0631\u0641 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0628\u06af\u06cc\u0631", null,
                    this.primaryColor, DpValues.sp(12.5), null, 0L, null,
                    DpValues.sp(20), 0, false, 0, 0, null, composer,
                    3078, 6, 130034);

            // Closes the first row, so the next row is a sibling inside the incentive column.
            compose.end(true);

            
            
            
            // Second row, built with the same steps as the first.
            ComposeMeasurePolicy shareRow = ComposeRemember.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int shareRowId = compose.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter shareRowContent = compose.currentCompositionLocalMap();

            ComposeModifier shareRowModifier = ComposeSpacing.materializeModifier(composer, ComposeStatics.modifier);
            compose.startReusableNode();

            if (compose.inserting) compose.createNode(rootBoxApplier);
            else compose.useNode();

            ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy, shareRow);
            ComposeSetters.set(composer, LayoutNodeFactories.setCompositionLocals, shareRowContent);
            

            if (compose.inserting || !ComposeEquality.areEqual(compose.rememberedValue(), shareRowId)) {
                ComposeRecomposer.updateCompositeKeyHash(shareRowId, compose, shareRowId, LayoutNodeFactories.setCompositeKeyHash);
            }
            
            ComposeSetters.set(composer, LayoutNodeFactories.setModifier, shareRowModifier);

            TextComposable.text("\ud83d\udce4", null, 0L, DpValues.sp(18), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);

            ComposeSetters.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(10F));

            TextComposable.text("\u06a9\u062f\u062a \u0631\u0648 \u0628\u0631\u0627\u06cc \u0631\u0627\u0646\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0647\u0645\u06a9\u0627\u0631\u062a \u0628\u0641\u0631\u0633\u062a", null,
                    this.primaryColor, DpValues.sp(12.5), null, 0L, null,
                    DpValues.sp(20), 0, false, 0, 0, null, composer,
                    3078, 6, 130034);

            // Closes the second row.
            compose.end(true);



            // Third row, built with the same steps again.
            ComposeMeasurePolicy rewardRow = ComposeRemember.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int rewardRowId = compose.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter rewardRowContent = compose.currentCompositionLocalMap();

            ComposeModifier rewardRowModifier = ComposeSpacing.materializeModifier(composer, ComposeStatics.modifier);

            compose.startReusableNode();

            if (compose.inserting) compose.createNode(rootBoxApplier);
            else compose.useNode();

            ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy, rewardRow);
            ComposeSetters.set(composer, LayoutNodeFactories.setCompositionLocals, rewardRowContent);

            if (compose.inserting || !ComposeEquality.areEqual(compose.rememberedValue(), rewardRowId)) {
                ComposeRecomposer.updateCompositeKeyHash(rewardRowId, compose, rewardRowId, LayoutNodeFactories.setCompositeKeyHash);
            }
            ComposeSetters.set(composer, LayoutNodeFactories.setModifier, rewardRowModifier);

            TextComposable.text("\ud83c\udf81", null, 0L, DpValues.sp(18), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);

            ComposeSetters.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(10F));

            // Unlike the texts in the other two rows, this one is semiBold.
            TextComposable.text("\u0647\u0631 \u062f\u0648\u0633\u062a\u06cc \u06a9\u0647 \u0628\u0627 \u06a9\u062f\u062a \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u062e\u0631\u0647 \u2192 \u06f7 \u0631\u0648\u0632 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0631\u0627\u06cc \u062a\u0648!", null,
                    this.primaryColor, DpValues.sp(12.5), TextFontStyles.semiBold, 0L, null,
                    DpValues.sp(20), 0, false, 0, 0, null, composer,
                    199686, 6, 130002);

            // Closes the third row.
            compose.end(true);
            // Closes the incentive column, so the next texts go back into the root column.
            compose.end(true);

            // Text in accentColor at 12.5 sp, semiBold, with TextAlignment(3) and a 21 sp line
            // height.
            TextComposable.text("\ud83d\udca1 \u0641\u0642\u0637 \u0628\u0627 \u06f3 \u062f\u0639\u0648\u062a \u0645\u0648\u0641\u0642\u060c \u06f2\u06f1 \u0631\u0648\u0632 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0645\u06cc\u200c\u06af\u06cc\u0631\u06cc \u2014 \u06cc\u0639\u0646\u06cc \u0647\u0632\u06cc\u0646\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9\u062a \u06a9\u0627\u0645\u0644 \u0628\u0631\u0645\u06cc\u200c\u06af\u0631\u062f\u0647!", null,
                    this.accentColor, DpValues.sp(12.5), TextFontStyles.semiBold, 0L, new TextAlignment(3),
                    DpValues.sp(21), 0, false, 0, 0, null, composer,
                    199686, 6, 129490);

            // Last text, in secondaryColor at 11.5 sp with TextAlignment(3).
            TextComposable.text("\u0647\u0645\u06cc\u0646 \u062d\u0627\u0644\u0627 \u0627\u0632 \u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631 \u0627\u0634\u062a\u0631\u0627\u06a9 \u062a\u0647\u06cc\u0647 \u06a9\u0646 \u0648 \u06a9\u062f\u062a \u0631\u0648 \u0628\u06af\u06cc\u0631 \ud83d\ude80", null,
                    this.secondaryColor, DpValues.sp(11.5), null, 0L, new TextAlignment(3),
                    0L, 0, false, 0, 0, null, composer,
                    3078, 0, 130546);

            // Closes the root column, balancing the five node starts with five ends.
            compose.end(true);
        }
        // Unit is returned from both the skip path and the compose path.
        return Unit.INSTANCE;
    }
}
