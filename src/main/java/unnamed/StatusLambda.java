/*
 * Renders one of four small status pieces of a composable screen, chosen by kind and driven by a
 * stored color and a stored state object. The first constructor takes kind as an argument and
 * stores an observable value, which cases 0 to 2 read. The second constructor fixes kind 3, which
 * the default branch handles with a LabelHolder. Cases 0 and 2 and the default branch may first
 * skip their group, then emit text, while case 1 hands everything to MainActivity.statusContent.
 * The default branch also opens and closes its own layout node around its two texts.
 */
package unnamed;

import com.ixmevan.smartdriver.Formats;
import com.ixmevan.smartdriver.MainActivity;

public final class StatusLambda implements ComposeFunction3 {
    public final int kind;
    public final long color;
    public final Object state;

    public StatusLambda(long color, MutableObservableValue state, int kind) {
        this.kind = kind;
        this.color = color;
        this.state = state;
    }

    public StatusLambda(LabelHolder state, long color) {
        this.kind = 3;
        this.state = state;
        this.color = color;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ObservableValue copiedState = (MutableObservableValue) this.state;
                CopyButtonScope scope = (CopyButtonScope) receiver;
                ComposeHost host = (ComposeHost) composer;
                // Unboxing throws ClassCastException if changed is not an Integer.
                int flags = (Integer) changed;
                long textColor = this.color;

                // Called only for its side effect: a null receiver throws NullPointerException
                // here.
                scope.getClass();

                // Skipping needs bit 16 set and bit 1 clear. Flags of 16 give 16 & 17 = 16 and may
                // skip, while 17 or 0 never do. Even then, the group is skipped only if the
                // composer reports that it is skipping.
                if ((flags & 17) == 16) {
                    ComposerCore composerCore;
                    if ((composerCore = (ComposerCore) host).isSkipping()) {
                        composerCore.skipCurrentGroup();
                        return UnitValue.INSTANCE;
                    }
                }

                // The state must hold a Boolean. True shows the check-marked label and false shows
                // the clipboard one, so the text flips whenever the value changes.
                String buttonText = ((Boolean) copiedState.getValue()).booleanValue()
                        ? "✓ کپی شد"
                        : "📋 کپی کد";

                TextFontStyles textStyle = TextFontStyles.plain;


                long textSize = DpValues.sp(13);
                TextComposable.text(
                        buttonText, null, textColor, textSize, textStyle, 0L, null,
                        0L, 0, false, 0, 0, null, host, 199680, 0, 131026
                );
                return UnitValue.INSTANCE;

            case 1:
                MutableObservableValue statsData = (MutableObservableValue) this.state;
                CallScope callscope = (CallScope) receiver;
                ComposeHost composeHost = (ComposeHost) composer;
                int callFlags = (Integer) changed;
                long statsColor = this.color;
                // There is no skip check here; the receiver, composer and flags go straight
                // through together with the color and the state.
                return MainActivity.statusContent(statsColor, statsData, callscope, composeHost, callFlags);

            case 2:
                ObservableValue timeData = (MutableObservableValue) this.state;
                UpdateTextScope boxScope = (UpdateTextScope) receiver;
                ComposeHost boxComposeHost = (ComposeHost) composer;
                int boxFlags = (Integer) changed;
                long msgColor = this.color;


                boxScope.getClass();

                if ((boxFlags & 17) == 16) {
                    ComposerCore boxComposer = (ComposerCore) boxComposeHost;
                    if (boxComposer.isSkipping()) {
                        boxComposer.skipCurrentGroup();
                        return UnitValue.INSTANCE;
                    }
                }

                // The state must hold a String. It is formatted as a timestamp and appended to a
                // fixed prefix.
                String lastUpdate = "آخرین به\u200cروزرسانی: ".concat(Formats.formatTimestamp((String) timeData.getValue()));

                float alpha = 0.55f;
                // The stored color is dimmed to 55 percent alpha for this secondary line.
                long adjustedColor = ColorDefaults.withAlpha(alpha, msgColor);

                long textSizeSp = DpValues.sp(9.5);

                float padding = 4;

                // Full width is applied first and then padding, with only the second of the four
                // edge values set to the nonzero amount of 4.
                TextComposable.text(
                        lastUpdate,
                        androidx.compose.foundation.layout.PaddingModifiers.paddingDefault(
                                androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(PaddingDefaults.INSTANCE, 1.0F),
                                0.0F, padding, 0.0F, 0.0F, 13
                        ),
                        adjustedColor,
                        textSizeSp,
                        null,
                        0L,
                        new StyleLambda(3),
                        0L,
                        0, false, 0, 0, null, boxComposeHost, 3120, 0, 130544
                );
                return UnitValue.INSTANCE;

            default:
                // Reached with kind 3 from the second constructor. The state is cast to
                // LabelHolder, so any other state type throws ClassCastException here.
                LabelHolder holder = (LabelHolder) this.state;
                PauseRowScope rowScope = (PauseRowScope) receiver;
                ComposeHost rowComposeHost = (ComposeHost) composer;
                int rowflags = (Integer) changed;
                long rowColor = this.color;


                rowScope.getClass();

                if ((rowflags & 17) == 16) {
                    if (((ComposerCore) rowComposeHost).isSkipping()) {
                        ((ComposerCore) rowComposeHost).skipCurrentGroup();
                        return UnitValue.INSTANCE;
                    }
                }

                float rowPadding = 24;

                // Padding of 24 is applied on every side first, then full width is applied to the
                // padded modifier.
                ComposeModifier modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(androidx.compose.foundation.layout.PaddingModifiers.padding(PaddingDefaults.INSTANCE, rowPadding), 1.0F);

                LayoutAlignment alignment = Alignments.alignment;

                // Children are spaced 10 apart and placed by the shared alignment.
                ColumnPolicy columnPolicy2 = ColumnPolicies.columnPolicy(SpacingDistributor.createSpacing(10), alignment, rowComposeHost, 54);

                ComposerCore composer3 = (ComposerCore) rowComposeHost;
                // Captured before the node starts, and used below to decide whether the node's
                // stored hash needs updating.
                int currentHash = composer3.compositeKeyHash;
                androidx.compose.runtime.internal.LocalMapAdapter content = composer3.currentCompositionLocalMap();

                ComposeModifier materM = ComposeSpacing.materialize(rowComposeHost, modifier);

                ColumnLayoutNodes.factory.getClass();
                LayoutApplier layoutFactory = LayoutNodeFactories.defaultModifier;

                // Everything from here to endNode belongs to one layout node, and the two texts
                // emitted below become its children. startNode and endNode must stay paired.
                composer3.startNode();

                // A new node is created only while inserting. On recomposition, the existing node
                // is reused instead.
                if (composer3.inserting) {
                    composer3.createNode(layoutFactory);
                } else {
                    composer3.useNode();
                }

                ComposeSetters.set(rowComposeHost, LayoutNodeFactories.defaultStyleF, columnPolicy2);

                ComposeSetters.set(rowComposeHost, LayoutNodeFactories.defaultStyleE, content);

                LayoutMeasurePolicy styleG = LayoutNodeFactories.defaultStyleG;
                // The hash is written when the node is new or when its remembered hash differs
                // from currentHash; otherwise it is left alone.
                if (composer3.inserting || !ComposeEquality.equal(composer3.rememberedHash(), currentHash)) {
                    ComposeRecomposer.updateHash(currentHash, composer3, currentHash, styleG);
                }

                ComposeSetters.set(rowComposeHost, LayoutNodeFactories.defaultStyleD, materM);

                // The pause symbol is drawn at 40 sp in the default color, ahead of the label.
                TextComposable.text(
                        "⏸️", null, 0L, DpValues.sp(40), null, 0L, null, 0L, 0, false, 0, 0, null, rowComposeHost, 3078, 0, 131062
                );

                String holderText = holder.text;

                long fontSize = DpValues.sp(13);

                long lineHeight = DpValues.sp(22);


                StyleLambda alignStyle = new StyleLambda(3);
                // The label text uses the stored color at 13 sp with a 22 sp line height.
                TextComposable.text(
                        holderText,
                        null,
                        rowColor,
                        fontSize,
                        null,
                        0L,
                        alignStyle,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        rowComposeHost,
                        3072, 6, 129522
                );

                ((ComposerCore) rowComposeHost).endNode(true);
                return UnitValue.INSTANCE;
        }
    }
}
