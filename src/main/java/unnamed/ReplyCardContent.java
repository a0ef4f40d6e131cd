/*
 * Composes a card body for one item. A padded column holds a first row with a chat icon, a bold
 * label built from the item id, a flexible spacer and the timestamp text. Below the row come the
 * subject, an optional clipped preview of the last reply, and a line with the formatted update
 * time. Colors and the timestamp text are fixed at construction, while the id, subject, last reply
 * and update time are read from item on each composition. Each node follows the same steps: start
 * it, create or reuse it, then set its measure policy, locals, key hash and modifier;
 * endGroup(true) closes it.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ChatKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ReplyCardContent implements ComposeLambdaFunction {
    public final TicketSummary item;
    public final long labelColor;
    public final long replyColor;
    public final long titleColor;
    public final String timestampText;
    public final long timestampColor;

    public ReplyCardContent(TicketSummary replyItem, long j, long j2, long j3, String str, long j4) {
        this.item = replyItem;
        this.labelColor = j;
        this.replyColor = j2;
        this.titleColor = j3;
        this.timestampText = str;
        this.timestampColor = j4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeHost composeHost = (ComposeHost) obj2;
        int iIntValue = (Integer) obj3;
        GroupComposer composerImpl;
        // 16 with bit 0 clear means nothing changed, so a skipping composer leaves the card as is;
        // flags of 16 skip, while 17 or 0 recompose.
        if ((iIntValue & 17) == 16 && (composerImpl = (GroupComposer) composeHost).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float padding = 14;
            ModifierCompanion paddingDefaults = ModifierCompanion.INSTANCE;
            ComposeModifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(paddingDefaults, padding);
            // The column stacks its children from the top and aligns them at the horizontal start,
            // inside the 14-unit padding that wraps the whole card.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, UiDefaults.HORIZONTAL_START, composeHost, 0);
            GroupComposer composerImpl3 = (GroupComposer) composeHost;
            int keyHash = composerImpl3.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter localMap = composerImpl3.currentLocalMap();
            ComposeModifier materialized = ComposeSpacing.materialize(composeHost, paddedModifier);
            NodeConstructor constructor = LayoutNodes.constructor;
            composerImpl3.startNode();
            // On first insertion a new layout node is built from the constructor; on later passes
            // the existing node is reused and only the setters below update it.
            if (composerImpl3.inserting) {
                composerImpl3.createNode(constructor);
            } else {
                composerImpl3.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodes.setMeasurePolicy;
            ComposeSetters.set(composeHost, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = LayoutNodes.setLocals;
            ComposeSetters.set(composeHost, setLocals, localMap);
            NodeSetter setKeyHash = LayoutNodes.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged recomposition skips the write.
            if (composerImpl3.inserting || !ComposeEquality.areEqual(composerImpl3.rememberedValue(), keyHash)) {
                ComposeRecomposer.updateKeyHash(keyHash, composerImpl3, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodes.setModifier;
            ComposeSetters.set(composeHost, setModifier, materialized);
            VerticalAlign centerVertical = UiDefaults.CENTER_VERTICAL;
            // The row places its children from the start and centres them vertically, with no
            // padding of its own.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertical, composeHost, 48);
            int rowKeyHash = composerImpl3.compoundKeyHash;
            androidx.compose.runtime.internal.LocalMapAdapter rowLocalMap = composerImpl3.currentLocalMap();
            ComposeModifier rowModifier = ComposeSpacing.materialize(composeHost, paddingDefaults);
            composerImpl3.startNode();
            if (composerImpl3.inserting) {
                composerImpl3.createNode(constructor);
            } else {
                composerImpl3.useNode();
            }
            ComposeSetters.set(composeHost, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composeHost, setLocals, rowLocalMap);
            if (composerImpl3.inserting || !ComposeEquality.areEqual(composerImpl3.rememberedValue(), rowKeyHash)) {
                ComposeRecomposer.updateKeyHash(rowKeyHash, composerImpl3, rowKeyHash, setKeyHash);
            }
            ComposeSetters.set(composeHost, setModifier, rowModifier);
            ImageVector chat = ChatKt.getChat(Icons.Outlined.INSTANCE);
            ComposeModifier iconModifier = androidx.compose.foundation.layout.SizeModifiers.size(paddingDefaults, 18);
            long titleColor = this.titleColor;
            // The icon is sized to 18 units and drawn with titleColor, the same color as the label
            // beside it.
            IconButtonComposable.render(chat, null, iconModifier, titleColor, composeHost, 432, 0);
            ComposeSetters.spacer(composeHost, androidx.compose.foundation.layout.SizeModifiers.size(paddingDefaults, 8));
            TicketSummary item = this.item;
            int id = item.id;
            String lastReply = item.lastReply;
            // The label is a fixed prefix joined to the formatted item id, set at 13 sp in bold.
            String ticketLabel = "\u062a\u06cc\u06a9\u062a #".concat(com.ixmevan.smartdriver.TicketFormatter.formatTicketId(id));
            long ticketSize = DpValues.sp(13);
            TextFontStyles bold = TextFontStyles.bold;
            TextComposable.text(ticketLabel, null, titleColor, ticketSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composeHost, 199680, 0, 131026);
            if (!(1.0f > 0.0)) {
                ThrowHelpers.throwIllegalArgumentMessage("invalid weight 1.0; must be greater than zero");
                return null;
            }
            // Weight 1 with fill true lets this spacer take the row's remaining width, which
            // places the timestamp at the row's end.
            ComposeSetters.spacer(composeHost, new LayoutWeightElement(1.0f, true));
            long timestampSize = DpValues.sp(10.5);
            TextComposable.text(this.timestampText, null, this.timestampColor, timestampSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composeHost, 199680, 0, 131026);
            // Closes the row node; the subject and reply lines below belong to the outer column.
            composerImpl3.endGroup(true);
            ComposeSetters.spacer(composeHost, androidx.compose.foundation.layout.SizeModifiers.height(paddingDefaults, 6));
            String subject = item.subject;
            long subjectSize = DpValues.sp(13);
            TextComposable.text(subject, null, this.labelColor, subjectSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composeHost, 199680, 0, 131026);
            long replyColor = this.replyColor;
            // A null or empty last reply skips the preview. The two branches open replace groups
            // with different keys, so Compose can tell them apart between compositions.
            if (lastReply != null && lastReply.length() != 0) {
                composerImpl3.startReplaceGroup(1828936575);
                ComposeSetters.spacer(composeHost, androidx.compose.foundation.layout.SizeModifiers.height(paddingDefaults, 4));
                // The reply goes through StringClip.clip with a limit of 90, and an ellipsis is
                // added only when its length exceeds 90: a reply of 90 characters gets none, one
                // of 91 does.
                TextComposable.text("\ud83c\udfa7 \u0622\u062e\u0631\u06cc\u0646 \u067e\u0627\u0633\u062e: " + StringClip.clip(lastReply, 90)
                        + (lastReply.length() > 90 ? "\u2026" : ""), null, replyColor, DpValues.sp(11), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composeHost, 3072, 0, 131058);
            } else {
                composerImpl3.startReplaceGroup(1812264403);
            }
            // Closes whichever replace group a branch above opened, so both paths leave the group
            // stack balanced.
            composerImpl3.endGroup(false);
            ComposeSetters.spacer(composeHost, androidx.compose.foundation.layout.SizeModifiers.height(paddingDefaults, 4));
            // The update line uses replyColor passed through withAlpha with 0.7 and is set at 10
            // sp, smaller than the preview text.
            TextComposable.text("\u0622\u062e\u0631\u06cc\u0646 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc: "
                    .concat(com.ixmevan.smartdriver.TicketFormatter.formatTime(item.updatedAt)), null, ColorMath.withAlpha(0.7f, replyColor), DpValues.sp(10), null, 0L, null, 0L, 0,
                    false, 0, 0, null, composeHost, 3072, 0, 131058);
            // Closes the column node opened at the start of the card.
            composerImpl3.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
