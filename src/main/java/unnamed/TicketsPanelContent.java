/*
 * Composable body, run in a BoxScope, that lays out a ticket panel as a padded column holding a
 * content box and an optional toggle row. The box shows one state, checked in this order: loading
 * text while isLoading is true; an error with a hint when ticketsError is set and ticketsTree is
 * empty; an empty message when the visible tickets list is empty; otherwise a lazy list built by a
 * remembered TicketListContent. When closedCount is positive, a rounded row below flips showClosed
 * through a remembered StateToggle. Every branch closes each node and group it opens.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TicketsPanelContent implements ComposeFunction3 {
    /**
     * Only the toggle row depends on closedCount; zero or a negative value hides that row.
     */
    public final int closedCount;
    public final long contentColor;
    public final List tickets;
    public final long itemColor;
    /**
     * itemColor and dividerColor are packed color longs, passed on unchanged to TicketListContent.
     */
    public final long dividerColor;
    public final Function1 onTicketClick;
    /**
     * States read here during composition make this body recompose when they change; which of them
     * are read depends on the branch taken.
     */
    public final MutableState isLoading;
    public final MutableState ticketsError;
    public final MutableState ticketsTree;
    public final MutableState showClosed;

    public TicketsPanelContent(int closedCount, long contentColor, List tickets, long itemColor, long dividerColor, Function1 onTicketClick, MutableState isLoading, MutableState ticketsError, MutableState ticketsTree, MutableState showClosed) {
        this.closedCount = closedCount;
        this.contentColor = contentColor;
        this.tickets = tickets;
        this.itemColor = itemColor;
        this.dividerColor = dividerColor;
        this.onTicketClick = onTicketClick;
        this.isLoading = isLoading;
        this.ticketsError = ticketsError;
        this.ticketsTree = ticketsTree;
        this.showClosed = showClosed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
        ComposeHost composeHost = (ComposeHost) composerArg;
        // changed arrives boxed as an Integer and is unboxed here, so a null would throw.
        int changed = (Integer) changedArg;
        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
        Alignment center = Alignments.center;
        // Calling getClass throws NullPointerException at once when scope is null; its result is
        // not used.
        scope.getClass();
        ComposerImpl skippingComposer;
        // Skips only when changed masked with 0x11 gives 16, that is bit 4 set and bit 0 clear,
        // and the composer permits skipping; for example 0x10 can skip and 0x11 cannot.
        if ((changed & 0x11) == 16 && (skippingComposer = (ComposerImpl) composeHost).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE;
            // The outer column starts from the fill-max-size modifier with a padding of 16
            // applied.
            ComposeModifier paddedFill = androidx.compose.foundation.layout.PaddingModifiers.padding(fillMaxSize, 16);
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.start, composeHost, 0);
            ComposerImpl composer = (ComposerImpl) composeHost;
            // The compound key hash and local map are read before startNode so they describe this
            // position, then written into the new or reused node.
            int keyHash = composer.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter localMap = composer.currentCompositionLocalMap();
            ComposeModifier columnModifier = ComposeSpacing.materializeModifier(composeHost, paddedFill);
            LayoutNodeCompanion.factories.getClass();
            LayoutApplier nodeConstructor = LayoutNodeFactories.nodeConstructor;
            // startNode is paired with createNode when inserting and with useNode when reusing;
            // the end(true) at the bottom closes this column node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            LayoutMeasurePolicy setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeSetters.set(composeHost, setMeasurePolicy, columnPolicy);
            LayoutMeasurePolicy setLocalMap = LayoutNodeFactories.setLocalMap;
            ComposeSetters.set(composeHost, setLocalMap, localMap);
            LayoutMeasurePolicy setKeyHash = LayoutNodeFactories.setKeyHash;
            // The key hash is set only on insert or when the stored value differs, so unchanged
            // recompositions skip the write; the same check repeats for every node below.
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRecomposer.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutMeasurePolicy setModifier = LayoutNodeFactories.setModifier;
            ComposeSetters.set(composeHost, setModifier, columnModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // This box is sized through ColumnWeights.fillRemaining at full width, and it stays
            // open until end(true) after the four-way branch.
            ComposeModifier boxModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(ColumnWeights.fillRemaining(modifierCompanion), 1.0F);
            MeasurePolicy boxPolicy = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter boxLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier boxMaterialized = ComposeSpacing.materializeModifier(composeHost, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composeHost, setMeasurePolicy, boxPolicy);
            ComposeSetters.set(composeHost, setLocalMap, boxLocalMap);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeRecomposer.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeSetters.set(composeHost, setModifier, boxMaterialized);
            // isLoading takes priority over every other state: while it is true, neither the error
            // nor the ticket list is shown, even if they hold data.
            boolean isLoading = (Boolean) this.isLoading.getValue();
            long contentColor = this.contentColor;
            Object empty = ComposeEmptyHolder.EMPTY;
            if (isLoading) {
                // Each branch uses its own replace group key, so switching branches replaces the
                // previous branch's nodes and remembered values instead of reusing them.
                composer.startReplaceGroup(-988650976);
                MeasurePolicy centerPolicy = BoxDefaults.boxMeasurePolicy(center, false);
                int centerKeyHash = composer.compoundKeyHash;
                androidx.compose.runtime.internal.LocalMapAdapter centerLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier centerModifier = ComposeSpacing.materializeModifier(composeHost, fillMaxSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composeHost, setMeasurePolicy, centerPolicy);
                ComposeSetters.set(composeHost, setLocalMap, centerLocalMap);
                if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), centerKeyHash)) {
                    ComposeRecomposer.applyCompositeKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash);
                }
                ComposeSetters.set(composeHost, setModifier, centerModifier);
                // Loading text is drawn at 12 sp in contentColor and centered by the fill-max-size
                // box around it.
                TextComposable.text("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u06cc\u06a9\u062a\u200c\u0647\u0627...",
                        null, contentColor, DpValues.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composeHost, 3078, 0, 131058);
                // end(true) closes the center box node first, then end(false) closes the replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                State ticketsError = this.ticketsError;
                String errorValue = (String) ticketsError.getValue();
                State ticketsTree = this.ticketsTree;
                // The error shows only while ticketsTree is empty; with a non-empty tree, a set
                // error falls through to the empty-message and list checks below.
                if (errorValue != null && ((List) ticketsTree.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-988642524);
                    MeasurePolicy centerPolicy = BoxDefaults.boxMeasurePolicy(center, false);
                    int centerKeyHash = composer.compoundKeyHash;
                    androidx.compose.runtime.internal.LocalMapAdapter centerLocalMap = composer.currentCompositionLocalMap();
                    ComposeModifier centerModifier = ComposeSpacing.materializeModifier(composeHost, fillMaxSize);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetters.set(composeHost, setMeasurePolicy, centerPolicy);
                    ComposeSetters.set(composeHost, setLocalMap, centerLocalMap);
                    if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), centerKeyHash)) {
                        ComposeRecomposer.applyCompositeKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash);
                    }
                    ComposeSetters.set(composeHost, setModifier, centerModifier);
                    // The error and the hint are stacked in a column whose children are centered
                    // horizontally inside the centered box.
                    ColumnMeasurePolicy messagePolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composeHost, 48);
                    int messageKeyHash = composer.compoundKeyHash;
                    androidx.compose.runtime.internal.LocalMapAdapter messageLocalMap = composer.currentCompositionLocalMap();
                    ComposeModifier messageModifier = ComposeSpacing.materializeModifier(composeHost, modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetters.set(composeHost, setMeasurePolicy, messagePolicy);
                    ComposeSetters.set(composeHost, setLocalMap, messageLocalMap);
                    if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), messageKeyHash)) {
                        ComposeRecomposer.applyCompositeKeyHash(messageKeyHash, composer, messageKeyHash, setKeyHash);
                    }
                    ComposeSetters.set(composeHost, setModifier, messageModifier);
                    // The error is read again here, and null falls back to an empty string so the
                    // text call always receives a string.
                    String errorText = (String) ticketsError.getValue();
                    String message = errorText == null ? "" : errorText;
                    // Error text uses a fixed ARGB color instead of contentColor.
                    TextComposable.text(message, null, Colors.fromArgb(4293870660L), DpValues.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composeHost, 3456,
                            0, 131058);
                    // A spacer of height 8 separates the error from the hint below it.
                    ComposeSetters.spacer(composeHost, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 8));
                    TextComposable.text("\u0628\u0631\u0627\u06cc \u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647\u060c \u0635\u0641\u062d\u0647 \u0631\u0627 \u0628\u0647 \u067e\u0627\u06cc\u06cc\u0646 \u0628\u06a9\u0634\u06cc\u062f.",
                            null, contentColor, DpValues.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composeHost, 3078, 0, 131058);
                    // The two end(true) calls close the message column and then the center box;
                    // end(false) then closes the replace group.
                    composer.end(true);
                    composer.end(true);
                    composer.end(false);
                } else {
                    List tickets = this.tickets;
                    // tickets is the visible list and can be empty while the full tree is not.
                    // The text below picks between those two cases.
                    if (tickets.isEmpty()) {
                        composer.startReplaceGroup(-988624967);
                        MeasurePolicy centerPolicy = BoxDefaults.boxMeasurePolicy(center, false);
                        int centerKeyHash = composer.compoundKeyHash;
                        androidx.compose.runtime.internal.LocalMapAdapter centerLocalMap = composer.currentCompositionLocalMap();
                        ComposeModifier centerModifier = ComposeSpacing.materializeModifier(composeHost, fillMaxSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetters.set(composeHost, setMeasurePolicy, centerPolicy);
                        ComposeSetters.set(composeHost, setLocalMap, centerLocalMap);
                        if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), centerKeyHash)) {
                            ComposeRecomposer.applyCompositeKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash);
                        }
                        ComposeSetters.set(composeHost, setModifier, centerModifier);
                        ColumnMeasurePolicy messagePolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composeHost, 48);
                        int messageKeyHash = composer.compoundKeyHash;
                        androidx.compose.runtime.internal.LocalMapAdapter messageLocalMap = composer.currentCompositionLocalMap();
                        ComposeModifier messageModifier = ComposeSpacing.materializeModifier(composeHost, modifierCompanion);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetters.set(composeHost, setMeasurePolicy, messagePolicy);
                        ComposeSetters.set(composeHost, setLocalMap, messageLocalMap);
                        if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), messageKeyHash)) {
                            ComposeRecomposer.applyCompositeKeyHash(messageKeyHash, composer, messageKeyHash, setKeyHash);
                        }
                        ComposeSetters.set(composeHost, setModifier, messageModifier);
                        // No tickets at all vs. only closed tickets hidden
                        String emptyText = ((List) ticketsTree.getValue()).isEmpty()
                                ? "\u0647\u0646\u0648\u0632 \u062a\u06cc\u06a9\u062a\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.\n\u0628\u0627 \u062f\u06a9\u0645\u0647\u0654 \u067e\u0627\u06cc\u06cc\u0646\u060c \u0645\u0634\u06a9\u0644 \u06cc\u0627 \u0633\u0624\u0627\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0627\u06cc \u0645\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f."
                                : "\u062a\u06cc\u06a9\u062a \u0641\u0639\u0627\u0644\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.\n\u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u06cc \u0628\u0633\u062a\u0647\u200c\u0634\u062f\u0647 \u0631\u0627 \u0628\u0627 \u062f\u06a9\u0645\u0647\u0654 \u0632\u06cc\u0631 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0628\u06cc\u0646\u06cc\u062f.";
                        // The empty message uses 13 sp text with a 22 sp line height and 0.2 sp
                        // letter spacing.
                        long fontSize = DpValues.sp(13);
                        long lineHeight = DpValues.sp(22);
                        TextComposable.text(emptyText, null, contentColor, fontSize, null, DpValues.sp(0.2), new TextAlign(3), lineHeight, 0, false, 0, 0, null, composeHost, 12585984, 6,
                                129394);
                        // Closes in the same order as the error branch: message column, center
                        // box, then the replace group.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-581726347);
                        SpacedArrangement spacing = Arrangements.spacedBy(10);
                        // The results are combined with | rather than ||, so every changed check
                        // runs and uses its slot on each pass, which keeps the slot order stable.
                        boolean ticketsChanged = composer.changedInstance(tickets);
                        long itemColor = this.itemColor;
                        boolean itemColorChanged = ticketsChanged | composer.changedValue(itemColor);
                        long dividerColor = this.dividerColor;
                        boolean dividerColorChanged = itemColorChanged | composer.changedValue(dividerColor);
                        Function1 onTicketClick = this.onTicketClick;
                        // A change in tickets by identity, in either color, or in onTicketClick
                        // rebuilds the list content; for example, a new dividerColor alone is
                        // enough.
                        boolean anyChanged = dividerColorChanged | composer.changed(onTicketClick);
                        Object listContent = composer.rememberedValue();
                        // On first composition the slot is EMPTY, so the content is built and
                        // stored even when no check reports a change.
                        if (anyChanged || listContent == empty) {
                            listContent = new TicketListContent(tickets, itemColor, dividerColor, onTicketClick);
                            composer.updateRememberedValue(listContent);
                        }
                        // The lazy column fills the box and spaces its items 10 apart; listContent
                        // is passed as its item-building function.
                        LayoutHelpers.lazyColumn(fillMaxSize, null, null, spacing, null, null, false, (Function1) listContent, composeHost, 24582);
                        // This branch opened no node here, so only the replace group is closed.
                        composer.end(false);
                    }
                }
            }
            // Closes the content box node opened before the branch, whichever branch ran.
            composer.end(true);
            int closedCount = this.closedCount;
            // A closedCount above zero adds the toggle row; otherwise an empty replace group with
            // another key is opened, so the end(false) below always has a group to close.
            if (closedCount > 0) {
                composer.startReplaceGroup(2030587670);
                ComposeModifier fullWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                float toggleSpacing = 12;
                // toggleSpacing 12 serves both as a padding value and as the corner radius, 48 is
                // passed as a height bound, and the background is contentColor at 0.1 alpha.
                ComposeModifier toggleBackground = androidx.compose.foundation.FoundationModifiers.background(LayoutHelpers.clip(androidx.compose.foundation.layout.SizeModifiers.heightInDefault(androidx.compose.foundation.layout.PaddingModifiers.paddingDefault(fullWidth,
                        0.0F, toggleSpacing, 0.0F, 0.0F, 13), 48, 0.0F, 2), CornerShapes.rounded(toggleSpacing)), ColorDefaults.withAlpha(0.1F, contentColor), GraphicsDefaults.RECTANGLE);
                Object toggleAction = composer.rememberedValue();
                MutableState showClosed = this.showClosed;
                // The toggle is built once, with the showClosed instance from the first pass;
                // later passes reuse it even if another state object is passed in.
                if (toggleAction == empty) {
                    toggleAction = new StateToggle(showClosed, 24);
                    composer.updateRememberedValue(toggleAction);
                }
                // The remembered toggle is attached as the click action of the rounded background.
                ComposeModifier toggleModifier = androidx.compose.foundation.FoundationModifiers.clickable(toggleBackground, false, null, (Function0) toggleAction, 7);
                MeasurePolicy togglePolicy = BoxDefaults.boxMeasurePolicy(center, false);
                int toggleKeyHash = composer.compoundKeyHash;
                androidx.compose.runtime.internal.LocalMapAdapter toggleLocalMap = composer.currentCompositionLocalMap();
                ComposeModifier toggleMaterialized = ComposeSpacing.materializeModifier(composeHost, toggleModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composeHost, setMeasurePolicy, togglePolicy);
                ComposeSetters.set(composeHost, setLocalMap, toggleLocalMap);
                if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), toggleKeyHash)) {
                    ComposeRecomposer.applyCompositeKeyHash(toggleKeyHash, composer, toggleKeyHash, setKeyHash);
                }
                ComposeSetters.set(composeHost, setModifier, toggleMaterialized);
                // The label prefix depends on showClosed and ends with an opening parenthesis;
                // concat joins it with closedCount and a closing parenthesis.
                TextComposable.text(StringHelpers.concat(closedCount,
                        ((Boolean) showClosed.getValue()).booleanValue()
                        ? "\ud83d\ude48 \u067e\u0646\u0647\u0627\u0646 \u06a9\u0631\u062f\u0646 \u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u06cc \u0628\u0633\u062a\u0647\u200c\u0634\u062f\u0647 ("
                        : "\ud83d\udc41 \u0646\u0645\u0627\u06cc\u0634 \u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u06cc \u0628\u0633\u062a\u0647\u200c\u0634\u062f\u0647 (",
                        ")"), null, contentColor, DpValues.sp(12.5), TextFontStyles.labelWeight, DpValues.sp(0.2), null, 0L, 0, false, 0, 0, null, composeHost, 12782592,
                        0, 130898);
                // Closes the toggle box node; the replace group stays open until end(false) below.
                composer.end(true);
            } else {
                composer.startReplaceGroup(2017478080);
            }
            // Closes whichever replace group the closedCount check opened.
            composer.end(false);
            // Closes the outer column node started near the top.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
