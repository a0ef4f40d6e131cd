/*
 * Support-ticket screens built with Compose: a list of this device's tickets, a detail view with
 * message bubbles and attachment previews, and dialogs for opening and closing tickets. ticketList
 * is the top level. It keeps the open ticket's id in remembered state and shows either
 * ticketDetail or ticketListContent, with newTicketForm drawn over either one while its flag is
 * set. The screens keep their data in remembered state objects. The same objects go to launched
 * effects, click handlers and the fetchTicketList/fetchTicketDetail helpers, which send JSON
 * requests on a new HttpThread. Each composable compares its arguments into a dirty bit set, skips
 * when nothing changed, and registers an update block that can re-run it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.outlined.CheckCircleKt;
import androidx.compose.material.icons.outlined.HeadsetMicKt;
import androidx.compose.material.icons.outlined.RefreshKt;
import androidx.compose.material.icons.outlined.WarningAmberKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.LocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixmevan.smartdriver.LicenseManager;
import com.ixmevan.smartdriver.TicketFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Holds only static composables and helpers. The class is abstract and nothing in it creates an
 * instance.
 */
public abstract class SupportScreens {

    /**
     * Draws a tappable rounded row showing label in a fixed color; a tap runs an OpenFileHandler
     * built for path. changed packs one field per parameter above a low force bit. For label, 2
     * means the caller knows it is unchanged, 4 means changed, 6 means static and 0 means unknown.
     * Path uses the same values times 8 (16, 32, 48). The dirty value built below uses the same
     * layout.
     */
    public static final void linkRow(String label, String path, ComposeHost composeHost, int changed) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(-1566383415);
        int dirty;
        // Both label bits are clear, so the caller said nothing about label and it is compared
        // here. An equal label adds 2 and a different one adds 4. If the caller already filled the
        // field, it is kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same test one field up: path is compared only when the caller left bits 4–5 empty,
        // adding 16 when equal and 32 when different.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(path) ? 32 : 16;
        }
        // Skips only when label and path are both unchanged and the force bit is clear: 2 | 16 =
        // 18, and the mask 0x13 also takes in bit 0. Example: a changed label makes the low field
        // 4, so (4 | 16) & 0x13 = 16, which is not 18, and the row is drawn again. When skipping,
        // the nodes from the last run are kept as they are.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context is read from the composition so the click handler can open the file. It
            // is also compared below, so the handler is rebuilt if the Context instance changes.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Background uses surfaceVariant from the color scheme with 10-unit rounded corners.
            // It is applied on top of a padded modifier, so the padding lies outside the colored
            // area.
            ComposeModifier rowBackground = FoundationModifiers.background(
                    PaddingModifiers.paddingDefault(ModifierCompanion.INSTANCE, 0.0F, 4, 1),
                    ((AppColors) composer.consume(ColorLocals.COLOR_SCHEME)).surfaceVariant,
                    CornerShapes.rounded(10));
            // The remembered click handler is rebuilt only when path's field says changed ((dirty
            // & 0x70) == 32) or the Context instance differs. Otherwise the previous handler
            // object is reused, so the clickable modifier receives the same callback on each pass.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(context);
            Object onClick = composer.rememberedValue();
            // ComposerEmpties.EMPTY means this slot has never been written, which is the first
            // composition at this position. The value read here belongs to this remember only
            // because the calls run in the same order on every pass.
            if (invalid || onClick == ComposerEmpties.EMPTY) {
                onClick = new OpenFileHandler(context, path, 2);
                composer.updateRememberedValue(onClick);
            }
            // clickable is applied after the background so the whole rounded area reacts to taps.
            // The 12 by 8 padding is added after it, so it lies inside the touch area and around
            // the text.
            ComposeModifier rowModifier = PaddingModifiers.padding(
                    FoundationModifiers.clickable(rowBackground, false, null, (ClickCallback) onClick, 7), 12, 8);
            ThemeAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
            // Row layout with start arrangement and vertical centering; the node emitted below
            // uses this policy, the current locals and the materialized modifier.
            RowPolicy rowPolicy = ComposeRemember.rowPolicy(SpacingDistributor.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ComposeModifier materialized = ComposeSpacing.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = LayoutNodeFactories.CONSTRUCTOR;
            // A layout node is emitted here. When the composer is inserting (nothing stored at
            // this position yet) a new node is created from the constructor. Otherwise the
            // existing node is reused and only its properties are set again below.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, rowPolicy);
            ComposeSetters.set(composer, LayoutNodeFactories.SET_LOCALS, localMap);
            LayoutMeasurePolicy setKeyHash = LayoutNodeFactories.SET_KEY_HASH;
            // The compound key hash is written only when the node is new or the stored value
            // differs from the current hash, so an unchanged node does not get this set on every
            // pass.
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSetters.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // The label field of dirty (bits 1–3) is forwarded so the text call can itself skip
            // when label is unchanged. The constant part marks the other arguments, all fixed
            // here, as static.
            TextComposable.text(label, null, Colors.fromArgb(4282090230L), DpValues.sp(11.5),
                    TextFontStyles.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x30d80, 0, 131026);
            // end(true) closes the node opened by startNode. Throughout this class, end(true) or
            // endNode pairs with startNode and end(false) or endReplaceGroup pairs with
            // startReplaceGroup. Unbalanced pairs would corrupt the slot layout of everything
            // after them.
            composer.end(true);
        }
        // endRestartGroup returns null when nothing read in this call can trigger a recomposition.
        // Otherwise the update block stores label, path and the original changed flags so the
        // runtime can call linkRow again on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LinkRowUpdate(changed, label, path);
        }
    }

    /**
     * Draws one chat message. Non-user messages get a sender header, then come an optional
     * attachment preview, the text bubble if any text is left, and a time stamp. The column is
     * aligned to the end for the user's own messages and to the start for others. ticketMessage
     * and its sender must be non-null, because fields are read and equals is called on sender.
     */
    public static final void messageBubble(TicketMessage ticketMessage, long accentColor, long bubbleColor,
            ComposeHost composeHost, int changed) {
        // Any Throwable from the body, checked or not, leaves through rethrowUnchecked, so the
        // method needs no throws clause.
        try {
            ComposerImpl composer = (ComposerImpl) composeHost;
            composer.startRestartGroup(-746742071);
            // All three parameters are compared here whatever the caller reported: the message in
            // bits 1–3, accentColor in bits 4–6 and bubbleColor in bits 7–9. Each field gets 2, 16
            // or 128 when unchanged and twice that when changed.
            int dirty = changed | (composer.changed(ticketMessage) ? 4 : 2)
                    | (composer.changedLong(accentColor) ? 32 : 16)
                    | (composer.changedLong(bubbleColor) ? 256 : 128);
            // 146 is 0x92 = 2 | 16 | 128, so the group is skipped only when all three are
            // unchanged and the force bit is clear.
            if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String sender = ticketMessage.sender;
                String attachment = ticketMessage.attachment;
                // Only the exact string "user" counts as the user's own message. Any other sender
                // value gets the incoming style and the header line.
                boolean isUser = sender.equals("user");
                long onSurface = ((AppColors) composer.consume(ColorLocals.COLOR_SCHEME)).onSurface;
                // User bubbles use the accent color at 92% alpha with white text. Other bubbles
                // use bubbleColor with the theme's onSurface color.
                long background = isUser ? ColorDefaults.withAlpha(0.92F, accentColor) : bubbleColor;
                long textColor = isUser ? ColorDefaults.WHITE : onSurface;
                String text = ticketMessage.text;
                String empty = "";
                // This rebuild runs only when the attachment path is non-null and non-empty. A
                // message without an attachment keeps its text exactly as received.
                if (attachment != null && attachment.length() != 0) {
                    // Rebuild the text from its lines, filtered against the attachment
                    TextLines lines = new TextLines(1, text);
                    WidgetCallback lineFilter = new WidgetCallback(4, attachment);
                    FilteringSequence sequence = new FilteringSequence(lines, true, lineFilter);
                    StringBuilder builder = new StringBuilder();
                    ((Appendable) builder).append((CharSequence) "");
                    FilteringIterator iterator = new FilteringIterator(sequence);
                    // count tracks how many lines have been appended, so a newline goes only
                    // between lines. Example: kept lines "a" and "b" give "a\nb", and a single
                    // kept line gives no separator at all.
                    int count = 0;
                    while (iterator.hasNext()) {
                        Object line = iterator.next();
                        if (++count > 1) {
                            ((Appendable) builder).append((CharSequence) "\n");
                        }
                        ComposeStates.appendElement(builder, line, null);
                    }
                    ((Appendable) builder).append((CharSequence) "");
                    // The joined text is trimmed. If nothing passed the filter or only blank lines
                    // did, text becomes empty and the bubble step below draws nothing.
                    text = CharSequenceUtils.trim(builder.toString()).toString();
                }
                // The link color depends only on isUser; both choices are fixed ARGB values. It is
                // passed to bubbleText and takes no part in the choice of bubble or text colors
                // here.
                long linkColor = Colors.fromArgb(isUser ? 4294829706L : 4282090230L);
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                // The column fills the full width, so the END or START alignment below can push
                // the bubble to either edge of the screen.
                ComposeModifier columnModifier = PaddingModifiers.paddingDefault(
                        SizeModifiers.fillMaxWidth(modifier, 1.0F), 8, 0.0F, 2);
                // END for the user's own messages and START for everyone else. Which physical side
                // that is follows the layout direction.
                HorizontalAlignment alignment = isUser ? UiConstants.END : UiConstants.START;
                ColumnPolicy columnPolicy = RowColumnDefaults.columnPolicy(SpacingDistributor.top, alignment, composer, 0);
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentLocalMap();
                ComposeModifier materialized = ComposeSpacing.materialize(composer, columnModifier);
                UiNode.COMPANION.getClass();
                NodeConstructor constructor = LayoutNodeFactories.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnPolicy);
                ComposeSetters.set(composer, LayoutNodeFactories.SET_LOCALS, localMap);
                LayoutMeasurePolicy setKeyHash = LayoutNodeFactories.SET_KEY_HASH;
                if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeSetters.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                // The header only appears for non-user messages. Each branch opens a replace group
                // with its own key, so the header's slots can be added or dropped without shifting
                // the slots of the spacer and bubble after it.
                if (!isUser) {
                    composer.startReplaceGroup(400983614);
                    String agentName = ticketMessage.agentName;
                    // When agentName is present it is appended after a dash; otherwise the empty
                    // string is appended and the fixed prefix is shown alone. In the flags, dirty
                    // << 3 & 0x380 moves accentColor's field from bits 4–6 to bits 7–9, the text's
                    // color slot. So a changed accent (32) arrives there as 256.
                    TextComposable.text("\ud83c\udfa7 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"
                            .concat(agentName != null ? " \u2014 ".concat(agentName) : empty), null, accentColor,
                            DpValues.sp(10), TextFontStyles.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            dirty << 3 & 0x380 | 0x30c00, 0, 131026);
                } else {
                    composer.startReplaceGroup(371372259);
                }
                composer.end(false);
                // A fixed 3-unit gap sits between the header (or the top, for user messages) and
                // the content below.
                ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 3));
                // The attachment preview comes before the text. A 4-unit spacer follows it only
                // when there is also text, so a message with only an attachment has no empty gap
                // before the time stamp.
                if (attachment != null && attachment.length() != 0) {
                    composer.startReplaceGroup(401300930);
                    attachmentPreview(attachment, composer, 0);
                    if (text.length() > 0) {
                        composer.startReplaceGroup(844231623);
                        ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 4));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(371372259);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(371372259);
                }
                composer.end(false);
                // The bubble is drawn only for non-empty text. After the attachment filtering
                // above, a message can have an attachment and no text at all.
                if (text.length() > 0) {
                    composer.startReplaceGroup(401461882);
                    bubbleText(text, linkColor, textColor, background, isUser, composer, 0);
                } else {
                    composer.startReplaceGroup(371372259);
                }
                composer.end(false);
                ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 2));
                // The time stamp is formatted from createdAt by TicketFormatter and shown as small
                // gray text under the bubble, after a 2-unit spacer.
                TextComposable.text(TicketFormatter.formatTime(ticketMessage.createdAt), null, ColorDefaults.GRAY,
                        DpValues.sp(9.5), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.end(true);
            }
            // The update block captures the message, both colors and the original changed value,
            // so a rerun compares the same arguments again.
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new MessageBubbleUpdate(ticketMessage, accentColor, bubbleColor, changed);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. Writing throw in front of it only lets this
            // catch block end without a return value.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Dialog for writing a new ticket. Subject, body, a submitting flag and an error value live in
     * remembered state, and valid is worked out from them on each pass. The dialog's content,
     * actions, footer and fields are remembered lambdas that share these same state objects, so
     * text typed into the fields is what the body lambda sees. ticketList passes a handler built
     * from its showNewTicket and openTicket states as the second argument and a toggle of
     * showNewTicket as the third.
     */
    public static final void newTicketForm(long accentColor, ValueHandler back_handler, ClickCallback refresh_handler,
            ComposeHost composeHost, int changed) {
        UiConstants policy = UiConstants.POLICY;
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(-1498467395);
        // Only accentColor is compared here (2 when equal, 4 when changed). The check against 146
        // = 0x92 also needs the handler fields' low bits, 0x10 and 0x80, to be set by the caller.
        // So the dialog skips only when the caller marks both handlers as unchanged or static.
        if (((changed | (composer.changedLong(accentColor) ? 4 : 2)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Context and onSurfaceVariant are read on each pass and handed to the body and fields
            // lambdas below.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            long onSurfaceVariant = ((AppColors) composer.consume(ColorLocals.COLOR_SCHEME)).onSurfaceVariant;
            // The four remember calls below must run in this order on every pass, because each
            // rememberedValue reads the next slot by position. subject and body start empty,
            // submitting starts false and the error starts null.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            if (remembered == empty) {
                remembered = DpValues.mutableStateOf("", policy);
                composer.updateRememberedValue(remembered);
            }
            ComposeState subject = (ComposeState) remembered;
            Object rememberedBody = composer.rememberedValue();
            if (rememberedBody == empty) {
                rememberedBody = DpValues.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedBody);
            }
            ComposeState body = (ComposeState) rememberedBody;
            Object rememberedSubmitting = composer.rememberedValue();
            if (rememberedSubmitting == empty) {
                rememberedSubmitting = DpValues.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedSubmitting);
            }
            ComposeState submitting = (ComposeState) rememberedSubmitting;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = DpValues.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedError);
            }
            ComposeState error = (ComposeState) rememberedError;
            // The subject must trim to 3 to 150 characters and the body to 5 to 2000. Example:
            // subject "  Hi  " trims to 2 characters, so valid is false and the body is not even
            // checked. Subject "Car" with body "help!" gives 3 and 5, so valid is true.
            int subjectLength = CharSequenceUtils.trim((String) subject.getValue()).toString().length();
            boolean valid;
            if (3 <= subjectLength && subjectLength < 151) {
                int bodyLength = CharSequenceUtils.trim((String) body.getValue()).toString().length();
                valid = 5 <= bodyLength && bodyLength < 2001;
            } else {
                valid = false;
            }
            // The dismiss handler is built only on the first composition and reused afterwards. It
            // holds refresh_handler and the submitting state.
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new ActionHandler(refresh_handler, 4, submitting);
                composer.updateRememberedValue(onDismiss);
            }
            // Each lambda is remembered under its own fixed key. The body lambda is built with the
            // current valid value, so validation is worked out again each time this method runs,
            // that is, whenever the subject or body state it reads changes.
            ComposeButtons.alertDialog((ClickCallback) onDismiss,
                    ComposableLambdaAdapter.remember(1684841077,
                            new NewTicketBody(context, back_handler, valid, submitting, error, subject, body), composer),
                    null,
                    ComposableLambdaAdapter.remember(-157634637, new NewTicketActions(refresh_handler, submitting), composer),
                    ComposableLambdaAdapter.remember(-2000110351, new NewTicketFooter(accentColor, 1), composer),
                    ComposableLambdaAdapter.remember(-773864560, new NewTicketFields(onSurfaceVariant, subject, body, error),
                            composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
        }
        // The update block keeps accentColor, both handlers and the caller's changed flags for a
        // later rerun.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NewTicketFormUpdate(accentColor, back_handler, refresh_handler, changed);
        }
    }

    /**
     * Draws message text inside a colored rounded box whose width is held between 140 and 290.
     * Three corners use radius 16. The fourth is 4: bottomEnd for the user's bubbles and
     * bottomStart for others, so the sharp corner sits on the sender's side. Font size 13.5 and
     * line height 20 are fixed, and the text gets 14 by 10 padding inside the colored box.
     */
    public static final void bubbleText(String displayText, long linkColor, long textColor, long backgroundColor,
            boolean isUser, ComposeHost composeHost, int changed) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(497255660);
        // Four arguments are compared: text in bits 1–3, textColor in bits 7–9, backgroundColor in
        // bits 10–12 and isUser in bits 13–15. linkColor's field, bits 4–6, is neither filled nor
        // checked here.
        int dirty = changed | (composer.changed(displayText) ? 4 : 2) | (composer.changedLong(textColor) ? 256 : 128)
                | (composer.changedLong(backgroundColor) ? 2048 : 1024)
                | (composer.changedBoolean(isUser) ? 16384 : 8192);
        // 9346 is 0x2482 = 2 | 128 | 1024 | 8192: text, textColor, backgroundColor and isUser all
        // unchanged and the force bit clear.
        if ((dirty & 0x2483) == 9346 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long fontSize = DpValues.sp(13.5);
            long lineHeight = DpValues.sp(20);
            ComposeModifier widthBounds = SizeModifiers.widthIn(140, 290);
            float corner = 16;
            // Example: for isUser true, bottomStart is 16 and bottomEnd is 4; for isUser false it
            // is the other way round.
            float bottomStart = isUser ? corner : 4;
            float bottomEnd = isUser ? 4 : corner;
            RoundedShape circle = CornerShapes.CIRCLE;
            // The background is applied to the width-bounded modifier, and then padding is
            // applied, so the color covers the padding as well. In the flags, dirty & 0xe and
            // dirty & 0x380 forward the text and textColor fields into the same slots of the text
            // call. 0xc00 marks its fourth slot, the font size, as static.
            TextComposable.text(displayText, PaddingModifiers.padding(FoundationModifiers.background(widthBounds,
                    backgroundColor, new RoundedShape(new CornerSize(corner), new CornerSize(corner),
                            new CornerSize(bottomEnd), new CornerSize(bottomStart))), 14, 10),
                    textColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xc00 | dirty & 0x380, 6, 130032);
        }
        // The update block holds all six arguments plus changed, so a rerun sees the same values.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BubbleTextUpdate(displayText, linkColor, textColor, backgroundColor, isUser, changed);
        }
    }

    /**
     * Top-level support screen. While the remembered openTicket id is positive it shows
     * ticketDetail for that id; otherwise it shows the list. When showNewTicket is true, the
     * new-ticket dialog is drawn over whichever screen is showing. refresh_handler goes to the
     * list as its last handler and back_handler goes into the effect keyed on the open id.
     */
    public static final void ticketList(long accentColor, long secondaryColor, int ticketId, int refreshCounter,
            ClickCallback refresh_handler, ValueHandler back_handler, ComposeHost composeHost, int changed) {
        // getClass on each handler throws NullPointerException at once if either is null, before
        // any group is started.
        refresh_handler.getClass();
        back_handler.getClass();
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(-761844060);
        // Four values are compared: accentColor in bits 1–3, secondaryColor in bits 4–6, ticketId
        // in bits 7–9 and refreshCounter in bits 10–12. The two handler fields are taken from
        // changed as given.
        int dirty = changed | (composer.changedLong(accentColor) ? 4 : 2)
                | (composer.changedLong(secondaryColor) ? 32 : 16)
                | (composer.changedInt(ticketId) ? 256 : 128)
                | (composer.changedInt(refreshCounter) ? 2048 : 1024);
        // 74898 is 0x12492. The four compared values must be unchanged, the force bit clear, and
        // the caller must have set the low bits of the two handler fields (0x2000 and 0x10000),
        // meaning unchanged or static. Otherwise the body always runs.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            if (remembered == empty) {
                // openTicket starts at ticketId on first composition. Any value of zero or less
                // means no ticket is open, and the list is shown.
                remembered = ComposeStates.mutableIntStateOf(ticketId);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState openTicket = (MutableIntState) remembered;
            Object rememberedShowNew = composer.rememberedValue();
            if (rememberedShowNew == empty) {
                rememberedShowNew = DpValues.mutableStateOf(Boolean.FALSE, UiConstants.POLICY);
                composer.updateRememberedValue(rememberedShowNew);
            }
            // showNewTicket starts false, and localRefresh starts at 0. localRefresh is added to
            // refreshCounter below to form the list's reload key.
            ComposeState showNewTicket = (ComposeState) rememberedShowNew;
            Object rememberedRefresh = composer.rememberedValue();
            if (rememberedRefresh == empty) {
                rememberedRefresh = ComposeStates.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedRefresh);
            }
            MutableIntState localRefresh = (MutableIntState) rememberedRefresh;
            IntStateImpl openTicketValue = (IntStateImpl) openTicket;
            // The effect below is keyed on the current open id, boxed. So it is cancelled and
            // started again each time openTicket changes, for example when a ticket is opened from
            // the list.
            Integer openTicketKey = openTicketValue.getIntValue();
            Object openEffect = composer.rememberedValue();
            if (openEffect == empty) {
                openEffect = new ErrorReport(back_handler, openTicket, null, 4);
                composer.updateRememberedValue(openEffect);
            }
            // openEffect is built once and holds back_handler and openTicket itself, so it does
            // not need to be rebuilt when the id changes.
            ComposeSpacing.launchedEffect(composer, (SuspendBlock) openEffect, openTicketKey);
            Integer ticketIdKey = ticketId;
            // (dirty & 0x380) == 256 means ticketId's field says changed. Then a new IntEffect
            // holding the new id and openTicket replaces the remembered one. It is keyed on
            // ticketId, so it starts again only when the caller passes a different id.
            int ticketIdChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object idEffect = composer.rememberedValue();
            if (ticketIdChanged != 0 || idEffect == empty) {
                idEffect = new IntEffect(ticketId, openTicket, null);
                composer.updateRememberedValue(idEffect);
            }
            ComposeSpacing.launchedEffect(composer, (SuspendBlock) idEffect, ticketIdKey);
            // Only a positive id opens the detail screen; 0 and negative ids both fall through to
            // the list.
            if (openTicketValue.getIntValue() > 0) {
                composer.startReplaceGroup(-1987672612);
                int openId = openTicketValue.getIntValue();
                Object onBack = composer.rememberedValue();
                if (onBack == empty) {
                    // The back handler holds openTicket and localRefresh, the two states that
                    // decide which screen shows and the list's reload key. It is built once.
                    onBack = new ActionHandler(openTicket, 3, localRefresh);
                    composer.updateRememberedValue(onBack);
                }
                // Flags for ticketDetail: both color fields are copied as they are, and
                // refreshCounter's field (bits 10–12) is copied because it sits in the same slot
                // there. The id slot is left at 0, so ticketDetail compares openId itself. 0x6000
                // marks the remembered back handler static.
                ticketDetail(accentColor, secondaryColor, openId, refreshCounter, (ClickCallback) onBack, composer,
                        dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x1c00);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1987661117);
                // The list reloads when this key changes. Example: localRefresh 2 and
                // refreshCounter 5 give key 7, and raising either one changes the key and restarts
                // the list's load effect.
                int listRefreshKey = ((IntStateImpl) localRefresh).getIntValue() + refreshCounter;
                Object onOpen = composer.rememberedValue();
                if (onOpen == empty) {
                    // Opening a ticket from the list goes through a handler that holds openTicket.
                    // Both handlers here are built once and reused.
                    onOpen = new WidgetCallback(3, openTicket);
                    composer.updateRememberedValue(onOpen);
                }
                ValueHandler openHandler = (ValueHandler) onOpen;
                Object onNewTicket = composer.rememberedValue();
                if (onNewTicket == empty) {
                    onNewTicket = new StateToggle(showNewTicket, 22);
                    composer.updateRememberedValue(onNewTicket);
                }
                // Flags: the two color fields are copied. 0x6c00 and 0x30000 set 0b011, static, in
                // the fourth, fifth and sixth fields. So ticketListContent does not compare the
                // three handlers, and the refresh key in slot 3 is compared there.
                ticketListContent(accentColor, secondaryColor, listRefreshKey, openHandler, (ClickCallback) onNewTicket,
                        refresh_handler, composer, dirty & 0xe | 0x6c00 | dirty & 0x70 | 0x30000);
                composer.end(false);
            }
            // The dialog is emitted after either screen, so it sits on top of it. Each branch uses
            // its own group key so opening and closing the dialog does not disturb earlier slots.
            if ((Boolean) showNewTicket.getValue()) {
                composer.startReplaceGroup(-1487638296);
                Object onCreated = composer.rememberedValue();
                if (onCreated == empty) {
                    // This handler holds showNewTicket and openTicket and becomes newTicketForm's
                    // second argument. The dismiss toggle below works only on showNewTicket.
                    onCreated = new FlagSetter(showNewTicket, 3, openTicket);
                    composer.updateRememberedValue(onCreated);
                }
                ValueHandler createdHandler = (ValueHandler) onCreated;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateToggle(showNewTicket, 25);
                    composer.updateRememberedValue(onDismiss);
                }
                // The accent field is forwarded, and 0x1b0 marks both handler fields (bits 4–9)
                // static, which lets newTicketForm's skip check pass when the accent is unchanged.
                newTicketForm(accentColor, createdHandler, (ClickCallback) onDismiss, composer, dirty & 0xe | 0x1b0);
            } else {
                composer.startReplaceGroup(-1492898562);
            }
            composer.end(false);
        }
        // The update block keeps all six arguments and changed, so a rerun passes the same
        // handlers.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TicketListUpdate(accentColor, secondaryColor, ticketId, refreshCounter,
                    refresh_handler, back_handler, changed);
        }
    }

    /**
     * Writes value into the given int state. The cast means the state must be an IntStateImpl, or
     * a ClassCastException is thrown.
     */
    public static final void setIntState(MutableIntState mutableIntState, int value) {
        ((IntStateImpl) mutableIntState).setIntValue(value);
    }

    /**
     * Detail screen for one ticket: a header with back, title, status, optional close and refresh,
     * then the message list, then either a closed notice or a reply bar, plus a close-confirmation
     * dialog. All data lives in eight remembered states. Load, refresh, send and close handlers
     * all receive the same state objects, so any of them can update what is shown. back_handler is
     * only wrapped by the back button.
     */
    public static final void ticketDetail(long accentColor, long secondaryColor, int ticketId, int refreshCounter,
            ClickCallback back_handler, ComposeHost composeHost, int changed) {
        UiConstants policy = UiConstants.POLICY;
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(1034472332);
        // Four values are compared: accentColor in bits 1–3, secondaryColor in bits 4–6, ticketId
        // in bits 7–9 and refreshCounter in bits 10–12. The fifth field, back_handler, is taken
        // from changed unchanged.
        int dirty = changed | (composer.changedLong(accentColor) ? 4 : 2)
                | (composer.changedLong(secondaryColor) ? 32 : 16)
                | (composer.changedInt(ticketId) ? 256 : 128)
                | (composer.changedInt(refreshCounter) ? 2048 : 1024);
        // 9362 is 0x2492: the four values unchanged, the force bit clear, and the caller's 0x2000
        // bit for back_handler set. ticketList sends 0x6000 there, which includes that bit.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context is read here because the load, refresh, send and close handlers below
            // all take it. When the instance changes, those handlers are rebuilt.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeLocalKey colorKey = ColorLocals.COLOR_SCHEME;
            long onSurface = ((AppColors) composer.consume(colorKey)).onSurface;
            long onSurfaceVariant = ((AppColors) composer.consume(colorKey)).onSurfaceVariant;
            // Eight remembered states are created in this fixed order: messages (empty list),
            // status (empty string), loading (true), sending (false), draft (empty), closing
            // (false), showCloseDialog (false) and errorText (empty). loading starts true so the
            // first frame shows the loading text instead of an empty list.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            if (remembered == empty) {
                remembered = DpValues.mutableStateOf(EmptyLists.EMPTY, policy);
                composer.updateRememberedValue(remembered);
            }
            ComposeState messages = (ComposeState) remembered;
            Object rememberedStatus = composer.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = DpValues.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedStatus);
            }
            ComposeState status = (ComposeState) rememberedStatus;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = DpValues.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedLoading);
            }
            ComposeState loading = (ComposeState) rememberedLoading;
            Object rememberedSending = composer.rememberedValue();
            if (rememberedSending == empty) {
                rememberedSending = DpValues.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedSending);
            }
            ComposeState sending = (ComposeState) rememberedSending;
            Object rememberedDraft = composer.rememberedValue();
            if (rememberedDraft == empty) {
                rememberedDraft = DpValues.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedDraft);
            }
            ComposeState draft = (ComposeState) rememberedDraft;
            Object rememberedClosing = composer.rememberedValue();
            if (rememberedClosing == empty) {
                rememberedClosing = DpValues.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedClosing);
            }
            ComposeState closing = (ComposeState) rememberedClosing;
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = DpValues.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedDialog);
            }
            ComposeState showCloseDialog = (ComposeState) rememberedDialog;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = DpValues.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedError);
            }
            ComposeState errorText = (ComposeState) rememberedError;
            Integer refreshKey = refreshCounter;
            Integer ticketKey = ticketId;
            // (dirty & 0x1c00) == 2048 means refreshCounter changed, and ticketBits == 256 means
            // ticketId changed. The load effect is rebuilt if either changed or the Context
            // differs.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(context);
            int ticketBits = dirty & 0x380;
            boolean invalidLoad = invalid | ticketBits == 256;
            Object loadEffect = composer.rememberedValue();
            if (invalidLoad || loadEffect == empty) {
                loadEffect = new TicketLoadEffect(refreshCounter, context, ticketId, messages, status, errorText,
                        loading, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The load effect is keyed on both refreshCounter and ticketId, so a change in either
            // cancels the running load and starts a new one.
            ComposeSpacing.launchedEffectPair(refreshKey, ticketKey, (SuspendBlock) loadEffect, composer);
            Integer ticketKey2 = ticketId;
            String statusValue = (String) status.getValue();
            // The second effect is rebuilt when the Context or ticketId changes. It is keyed on
            // ticketId and the current status text, so every change of status, such as the first
            // load filling it in, starts it again.
            boolean invalidStatus = composer.changedInstance(context) | ticketBits == 256;
            Object statusEffect = composer.rememberedValue();
            if (invalidStatus || statusEffect == empty) {
                statusEffect = new TicketLoadEffect(ticketId, null, status, messages, errorText, loading, context);
                composer.updateRememberedValue(statusEffect);
            }
            ComposeSpacing.launchedEffectPair(ticketKey2, statusValue, (SuspendBlock) statusEffect, composer);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long background = ((AppColors) composer.consume(colorKey)).background;
            RectShape rectangle = GraphicsDefaults.RECTANGLE;
            // The root column fills the screen and paints the theme background in a plain
            // rectangle. The header, the message area and the bottom bar stack inside it in that
            // order.
            ComposeModifier screenModifier = FoundationModifiers.background(fillMaxSize, background, rectangle);
            VerticalArrangement top = SpacingDistributor.top;
            HorizontalAlignment start = UiConstants.START;
            ColumnPolicy columnPolicy = RowColumnDefaults.columnPolicy(top, start, composer, 0);
            int screenKeyHash = composer.compoundKeyHash;
            LocalMap screenLocals = composer.currentLocalMap();
            ComposeModifier screenMaterialized = ComposeSpacing.materialize(composer, screenModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = LayoutNodeFactories.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutMeasurePolicy setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            ComposeSetters.set(composer, setMeasurePolicy, columnPolicy);
            LayoutMeasurePolicy setLocals = LayoutNodeFactories.SET_LOCALS;
            ComposeSetters.set(composer, setLocals, screenLocals);
            LayoutMeasurePolicy setKeyHash = LayoutNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), screenKeyHash)) {
                ComposeRecomposer.applyKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash);
            }
            LayoutMeasurePolicy setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposeSetters.set(composer, setModifier, screenMaterialized);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float small = 8;
            float medium = 16;
            // The header row fills the width with 16 horizontal and 8 vertical padding and centers
            // its children vertically.
            ComposeModifier headerModifier = PaddingModifiers.padding(fullWidth, medium, small);
            ThemeAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
            Arrangement.Horizontal startArrangement = SpacingDistributor.start;
            RowPolicy headerPolicy = ComposeRemember.rowPolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentLocalMap();
            ComposeModifier headerMaterialized = ComposeSpacing.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, headerPolicy);
            ComposeSetters.set(composer, setLocals, headerLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeRecomposer.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, headerMaterialized);
            float buttonSize = 52;
            ComposeModifier backSize = SizeModifiers.size(modifier, buttonSize);
            RoundedShape circle = CornerShapes.CIRCLE;
            // The back button is a 52-unit circle filled with onSurfaceVariant at 8% alpha.
            // Clipping comes before the background, so the fill is round.
            ComposeModifier backBackground = FoundationModifiers.background(LayoutHelpers.clip(backSize, circle),
                    ColorDefaults.withAlpha(0.08F, onSurfaceVariant), rectangle);
            Object onBack = composer.rememberedValue();
            if (onBack == empty) {
                // The back click handler wraps back_handler and is built only on the first
                // composition.
                onBack = new CallbackInvoker(back_handler, 5);
                composer.updateRememberedValue(onBack);
            }
            // clickable is applied after the clipped background, so the tap area is the same
            // 52-unit circle.
            ComposeModifier backButton = FoundationModifiers.clickable(backBackground, false, null,
                    (ClickCallback) onBack, 7);
            ContentAlignment center = UiConstants.CENTER;
            BoxPolicy backPolicy = BoxDefaults.measurePolicy(center, false);
            int backKeyHash = composer.compoundKeyHash;
            LocalMap backLocals = composer.currentLocalMap();
            ComposeModifier backMaterialized = ComposeSpacing.materialize(composer, backButton);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, backPolicy);
            ComposeSetters.set(composer, setLocals, backLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), backKeyHash)) {
                ComposeRecomposer.applyKeyHash(backKeyHash, composer, backKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, backMaterialized);
            Icons.AutoMirrored.Filled filled = Icons.AutoMirrored.Filled.INSTANCE;
            ImageVector arrowBack = ArrowBackKt.getArrowBack(filled);
            float iconSize = 28;
            IconButtonComposable.icon(arrowBack, "\u0641\u0647\u0631\u0633\u062a \u062a\u06cc\u06a9\u062a\u200c\u0647\u0627",
                    SizeModifiers.size(modifier, iconSize), onSurface, composer, 432, 0);
            composer.end(true);
            ComposeSetters.spacer(composer, SizeModifiers.size(modifier, small));
            // A layout weight must be positive. 1.0 passes, so the title column takes the row
            // width left over by the back, close and refresh buttons.
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight 1.0; must be greater than zero");
                return;
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy titlePolicy = RowColumnDefaults.columnPolicy(top, start, composer, 0);
            int titleKeyHash = composer.compoundKeyHash;
            LocalMap titleLocals = composer.currentLocalMap();
            ComposeModifier titleMaterialized = ComposeSpacing.materialize(composer, element);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, titlePolicy);
            ComposeSetters.set(composer, setLocals, titleLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeRecomposer.applyKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, titleMaterialized);
            // The title is a fixed prefix plus TicketFormatter.formatTicketId(ticketId). dirty <<
            // 6 & 0x380 moves accentColor's field from bits 1–3 to bits 7–9, the text's color
            // slot.
            TextComposable.text("\u062a\u06cc\u06a9\u062a #".concat(TicketFormatter.formatTicketId(ticketId)), null,
                    accentColor, DpValues.sp(14), TextFontStyles.bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty << 6 & 0x380 | 0x30c00, 0, 131026);
            String statusText = (String) status.getValue();
            // The status label is picked by switching on the string's hashCode and then confirming
            // with equals. "closed", "pending", "resolved" and the empty string (hash 0, while
            // nothing has loaded yet) each get their own label. Every other value, "open"
            // included, gets the same default label.
            int hashCode = statusText.hashCode();
            String statusLabel;
            if (hashCode != -1357520532) {
                if (hashCode != -682587753) {
                    if (hashCode != -341328904) {
                        if (hashCode != 0) {
                            if (hashCode == 3417674) {
                                statusText.equals("open");
                            }
                            statusLabel = "\ud83d\udfe2 \u0628\u0627\u0632 \u2014 \u0645\u0646\u062a\u0638\u0631 \u067e\u0627\u0633\u062e \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                        } else if (statusText.equals("")) {
                            // Shown while status is still the empty string it started with, that
                            // is, until a load sets it.
                            statusLabel = "\u23f3 \u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0648\u0636\u0639\u06cc\u062a...";
                        } else {
                            statusLabel = "\ud83d\udfe2 \u0628\u0627\u0632 \u2014 \u0645\u0646\u062a\u0638\u0631 \u067e\u0627\u0633\u062e \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                        }
                    } else if (statusText.equals("resolved")) {
                        statusLabel = "\u2705 \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0634\u062f";
                    } else {
                        statusLabel = "\ud83d\udfe2 \u0628\u0627\u0632 \u2014 \u0645\u0646\u062a\u0638\u0631 \u067e\u0627\u0633\u062e \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                    }
                } else if (statusText.equals("pending")) {
                    statusLabel = "\ud83d\udfe1 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647\u061b \u0645\u0646\u062a\u0638\u0631 \u0634\u0645\u0627";
                } else {
                    statusLabel = "\ud83d\udfe2 \u0628\u0627\u0632 \u2014 \u0645\u0646\u062a\u0638\u0631 \u067e\u0627\u0633\u062e \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
                }
            } else if (statusText.equals("closed")) {
                statusLabel = "\u26aa \u0628\u0633\u062a\u0647";
            } else {
                statusLabel = "\ud83d\udfe2 \u0628\u0627\u0632 \u2014 \u0645\u0646\u062a\u0638\u0631 \u067e\u0627\u0633\u062e \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
            }
            // The status label is drawn under the title in onSurfaceVariant at 10.5 size.
            TextComposable.text(statusLabel, null, onSurfaceVariant, DpValues.sp(10.5), null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131058);
            composer.end(true);
            // The close action exists only while the status is not exactly "closed". Its replace
            // group, keyed apart from the else branch, lets it appear and vanish cleanly when the
            // status changes.
            if (!ComposeEquality.areEqual((String) status.getValue(), "closed")) {
                composer.startReplaceGroup(-1603452752);
                ComposeModifier closeHeight = SizeModifiers.height(modifier, 40);
                float closeCorner = 12;
                ComposeModifier closeBackground = FoundationModifiers.background(
                        LayoutHelpers.clip(closeHeight, CornerShapes.rounded(closeCorner)),
                        ColorDefaults.withAlpha(0.1F, ((AppColors) composer.consume(colorKey)).error), rectangle);
                // The close button is disabled while closing is true, so it cannot be tapped again
                // while a close is in progress.
                boolean closeEnabled = !(Boolean) closing.getValue();
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    // A tap only sets showCloseDialog. The actual close runs from the confirmation
                    // dialog built near the end of this method.
                    onClose = new StateToggle(showCloseDialog, 20);
                    composer.updateRememberedValue(onClose);
                }
                // The button is 40 high with a 12-unit rounded clip, the error color at 10% alpha,
                // and horizontal padding inside the clickable area.
                ComposeModifier closeButton = PaddingModifiers.paddingDefault(FoundationModifiers.clickable(
                        closeBackground, closeEnabled, null, (ClickCallback) onClose, 6), closeCorner, 0.0F, 2);
                BoxPolicy closeBoxPolicy = BoxDefaults.measurePolicy(center, false);
                int closeBoxKeyHash = composer.compoundKeyHash;
                LocalMap closeBoxLocals = composer.currentLocalMap();
                ComposeModifier closeBoxMaterialized = ComposeSpacing.materialize(composer, closeButton);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, setMeasurePolicy, closeBoxPolicy);
                ComposeSetters.set(composer, setLocals, closeBoxLocals);
                if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), closeBoxKeyHash)) {
                    ComposeRecomposer.applyKeyHash(closeBoxKeyHash, composer, closeBoxKeyHash, setKeyHash);
                }
                ComposeSetters.set(composer, setModifier, closeBoxMaterialized);
                RowPolicy closeRowPolicy = ComposeRemember.rowPolicy(startArrangement, centerVertically, composer, 48);
                int closeRowKeyHash = composer.compoundKeyHash;
                LocalMap closeRowLocals = composer.currentLocalMap();
                ComposeModifier closeRowMaterialized = ComposeSpacing.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, setMeasurePolicy, closeRowPolicy);
                ComposeSetters.set(composer, setLocals, closeRowLocals);
                if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), closeRowKeyHash)) {
                    ComposeRecomposer.applyKeyHash(closeRowKeyHash, composer, closeRowKeyHash, setKeyHash);
                }
                ComposeSetters.set(composer, setModifier, closeRowMaterialized);
                ImageVector checkCircle = CheckCircleKt.getCheckCircle(Icons.Outlined.INSTANCE);
                long errorColor = ((AppColors) composer.consume(colorKey)).error;
                IconButtonComposable.icon(checkCircle, "\u0628\u0633\u062a\u0646", SizeModifiers.size(modifier, 18),
                        errorColor, composer, 432, 0);
                ComposeSetters.spacer(composer, SizeModifiers.width(5));
                long closeTextColor = ((AppColors) composer.consume(colorKey)).error;
                long closeTextSize = DpValues.sp(12);
                TextFontStyles semiBold = TextFontStyles.semiBold;
                TextComposable.text("\u0628\u0633\u062a\u0646", null, closeTextColor, closeTextSize, semiBold, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                composer.end(true);
                composer.end(true);
                ComposeSetters.spacer(composer, SizeModifiers.width(small));
            } else {
                composer.startReplaceGroup(-1625089636);
            }
            composer.end(false);
            // The refresh button is a 52-unit circle filled with the accent at 10% alpha, next to
            // the back button's style.
            ComposeModifier refreshBackground = FoundationModifiers.background(
                    LayoutHelpers.clip(SizeModifiers.size(modifier, buttonSize), circle),
                    ColorDefaults.withAlpha(0.1F, accentColor), rectangle);
            // The refresh handler is rebuilt when the Context or ticketId changes, so a tap always
            // reloads the ticket that is currently shown. It receives messages, status, errorText
            // and loading to update.
            boolean invalidRefresh = composer.changedInstance(context) | ticketBits == 256;
            Object onRefresh = composer.rememberedValue();
            if (invalidRefresh || onRefresh == empty) {
                onRefresh = new RefreshHandler(context, ticketId, messages, status, errorText, loading);
                composer.updateRememberedValue(onRefresh);
            }
            ComposeModifier refreshButton = FoundationModifiers.clickable(refreshBackground, false, null,
                    (ClickCallback) onRefresh, 7);
            BoxPolicy refreshPolicy = BoxDefaults.measurePolicy(center, false);
            int refreshKeyHash = composer.compoundKeyHash;
            LocalMap refreshLocals = composer.currentLocalMap();
            ComposeModifier refreshMaterialized = ComposeSpacing.materialize(composer, refreshButton);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, refreshPolicy);
            ComposeSetters.set(composer, setLocals, refreshLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), refreshKeyHash)) {
                ComposeRecomposer.applyKeyHash(refreshKeyHash, composer, refreshKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, refreshMaterialized);
            // dirty << 9 & 0x1c00 moves accentColor's field from bits 1–3 to bits 10–12, the
            // icon's tint slot. 0x1b0 marks the icon's description and modifier slots static.
            IconButtonComposable.icon(RefreshKt.getRefresh(Icons.Outlined.INSTANCE), "\u0631\u06cc\u0641\u0631\u0634",
                    SizeModifiers.size(modifier, iconSize), accentColor, composer, dirty << 9 & 0x1c00 | 0x1b0, 0);
            composer.end(true);
            composer.end(true);
            // The message area gets the column's remaining height through a weight modifier, fills
            // the width, and has 16 units of horizontal padding. Its box aligns content to the top
            // center.
            ComposeModifier contentModifier = PaddingModifiers.paddingDefault(
                    SizeModifiers.fillMaxWidth(ColumnWeights.fillRemaining(modifier), 1.0F), medium, 0.0F, 2);
            BoxPolicy contentPolicy = BoxDefaults.measurePolicy(UiConstants.TOP_CENTER, false);
            int contentKeyHash = composer.compoundKeyHash;
            LocalMap contentLocals = composer.currentLocalMap();
            ComposeModifier contentMaterialized = ComposeSpacing.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, contentPolicy);
            ComposeSetters.set(composer, setLocals, contentLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ComposeRecomposer.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, contentMaterialized);
            // The loading text shows only while loading is true and no messages are held yet.
            // During a later reload the existing messages stay visible.
            if ((Boolean) loading.getValue() && ((List) messages.getValue()).isEmpty()) {
                composer.startReplaceGroup(236427390);
                BoxPolicy loadingPolicy = BoxDefaults.measurePolicy(center, false);
                int loadingKeyHash = composer.compoundKeyHash;
                LocalMap loadingLocals = composer.currentLocalMap();
                ComposeModifier loadingMaterialized = ComposeSpacing.materialize(composer, fillMaxSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, setMeasurePolicy, loadingPolicy);
                ComposeSetters.set(composer, LayoutNodeFactories.setLocals(), loadingLocals);
                LayoutMeasurePolicy loadingKeySetter = LayoutNodeFactories.setKeyHash();
                if (composer.isInserting() || !ComposeEquality.areEqual(composer.rememberedValue(), loadingKeyHash)) {
                    ComposeRecomposer.applyKeyHash(loadingKeyHash, composer, loadingKeyHash, loadingKeySetter);
                }
                ComposeSetters.set(composer, LayoutNodeFactories.setModifier(), loadingMaterialized);
                TextComposable.text("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u06cc\u0627\u0645\u200c\u0647\u0627...",
                        null, onSurfaceVariant, DpValues.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3078, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(236717612);
                // Messages are listed in a lazy column that fills the area, with 10 units between
                // items.
                SpacingSpec spacing = SpacingDistributor.spacedBy(10);
                ComposeModifier listModifier = SizeModifiers.fillMaxSize(modifier);
                // The list content lambda is rebuilt when onSurfaceVariant changes, when
                // accentColor's field says changed ((dirty & 0xe) == 4) or when secondaryColor's
                // does ((dirty & 0x70) == 32). It holds messages and errorText as state objects,
                // so new data does not need a rebuild.
                boolean invalidList = composer.changedLong(onSurfaceVariant) | (dirty & 0xe) == 4
                        | (dirty & 0x70) == 32;
                Object listContent = composer.rememberedValue();
                if (invalidList || listContent == empty) {
                    TicketListAction content = new TicketListAction(onSurfaceVariant, messages, accentColor,
                            secondaryColor, errorText);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                LayoutHelpers.lazyColumn(listModifier, null, null, spacing, null, null, false,
                        (ValueHandler) listContent, composer, 24582);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The bottom area depends on the same "closed" test as the header's close button: a
            // closed ticket shows a notice, any other status shows the reply bar.
            if (ComposeEquality.areEqual((String) status.getValue(), "closed")) {
                composer.startReplaceGroup(779373208);
                ComposeModifier noticeModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidthDefault(modifier),
                        medium, 12);
                RowPolicy noticePolicy = ComposeRemember.rowPolicy(startArrangement, centerVertically, composer, 48);
                int noticeKeyHash = ComposeButtons.compoundKeyHash(composer);
                LocalMap noticeLocals = composer.localMap();
                ComposeModifier noticeMaterialized = ComposeSpacing.materialize(composer, noticeModifier);
                NodeConstructor noticeConstructor = LayoutNodeFactories.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(noticeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy(), noticePolicy);
                ComposeSetters.set(composer, LayoutNodeFactories.setLocals(), noticeLocals);
                LayoutMeasurePolicy noticeKeySetter = LayoutNodeFactories.setKeyHash();
                if (composer.isInserting() || !ComposeEquality.areEqual(composer.rememberedValue(), noticeKeyHash)) {
                    ComposeRecomposer.applyKeyHash(noticeKeyHash, composer, noticeKeyHash, noticeKeySetter);
                }
                ComposeSetters.set(composer, LayoutNodeFactories.setModifier(), noticeMaterialized);
                TextComposable.text("\u26aa \u0627\u06cc\u0646 \u062a\u06cc\u06a9\u062a \u0628\u0633\u062a\u0647 \u0627\u0633\u062a. \u0627\u06af\u0631 \u0645\u0634\u06a9\u0644 \u062c\u062f\u06cc\u062f\u06cc \u062f\u0627\u0631\u06cc\u062f\u060c \u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f.",
                        null, onSurfaceVariant, DpValues.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3078, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(779825684);
                ComposeModifier inputWidth = SizeModifiers.fillMaxWidthDefault(modifier);
                float inputPadding = 10;
                // The reply bar fills the width, has 12 by 10 padding, and paints the theme
                // surface color with 14-unit rounded corners.
                ComposeModifier inputBar = FoundationModifiers.background(
                        PaddingModifiers.padding(inputWidth, 12, inputPadding),
                        ((AppColors) composer.consume(colorKey)).surface, CornerShapes.rounded(14));
                RowPolicy inputPolicy = ComposeRemember.rowPolicy(startArrangement, centerVertically, composer, 48);
                int inputKeyHash = ComposeButtons.compoundKeyHash(composer);
                LocalMap inputLocals = composer.localMap();
                ComposeModifier inputMaterialized = ComposeSpacing.materialize(composer, inputBar);
                NodeConstructor inputConstructor = LayoutNodeFactories.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(inputConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy(), inputPolicy);
                ComposeSetters.set(composer, LayoutNodeFactories.setLocals(), inputLocals);
                LayoutMeasurePolicy inputKeySetter = LayoutNodeFactories.setKeyHash();
                if (composer.isInserting() || !ComposeEquality.areEqual(composer.rememberedValue(), inputKeyHash)) {
                    ComposeRecomposer.applyKeyHash(inputKeyHash, composer, inputKeyHash, inputKeySetter);
                }
                ComposeSetters.set(composer, LayoutNodeFactories.setModifier(), inputMaterialized);
                // The text field shows draft's current value. Every edit goes through the
                // remembered TextStateSetter, which holds the draft state.
                String draftValue = (String) draft.getValue();
                Object onDraftChange = composer.rememberedValue();
                if (onDraftChange == empty) {
                    onDraftChange = new TextStateSetter(draft, 11);
                    composer.updateRememberedValue(onDraftChange);
                }
                ValueHandler draftHandler = (ValueHandler) onDraftChange;
                // Same positive-weight check as in the header. 1.0 passes, so the field takes the
                // width left over by the send button.
                if (!(1.0F > 0.0)) {
                    Preconditions.illegalArgument("invalid weight 1.0; must be greater than zero");
                    return;
                }
                // The field's text style uses onSurface at size 13. The weight modifier gets 10
                // units of horizontal padding.
                TextInputs.textField(draftValue, draftHandler,
                        PaddingModifiers.paddingDefault(new LayoutWeightElement(1.0F, true), inputPadding, 0.0F, 2),
                        false, new TextStyleHolder(onSurface, DpValues.sp(13), null, null, 0L, 0, 0L, 16777212), null,
                        null, false, 0, 0, null, null, null, null, null, composer, 48, 0, 65496);
                // The send button is solid accent when the trimmed draft has at least 2 characters
                // and accent at 40% alpha otherwise. Example: " a " trims to "a", length 1, so the
                // button is faded.
                ComposeModifier sendBackground = FoundationModifiers.background(
                        SizeModifiers.size(PaddingModifiers.paddingDefault(modifier, 6, 0.0F, 2), buttonSize),
                        CharSequenceUtils.trim((String) draft.getValue()).toString().length() >= 2
                                ? accentColor
                                : ColorDefaults.withAlpha(0.4F, accentColor),
                        CornerShapes.circle());
                // Sending is allowed only when no send is in progress and the trimmed draft has at
                // least 2 characters. So a second tap while a send is running does nothing.
                boolean sendEnabled = !(Boolean) sending.getValue()
                        && CharSequenceUtils.trim((String) draft.getValue()).toString().length() >= 2;
                // The send handler is rebuilt when the Context or ticketId changes. It receives
                // draft, sending and the four display states.
                boolean invalidSend = composer.changedInstance(context) | ticketBits == 256;
                Object onSend = composer.rememberedValue();
                if (invalidSend || onSend == empty) {
                    onSend = new TicketActionTask(context, ticketId, draft, sending, messages, status, errorText,
                            loading);
                    composer.updateRememberedValue(onSend);
                }
                // The enabled flag goes straight to clickable, so a disabled button ignores taps
                // while keeping its faded look.
                ComposeModifier sendButton = FoundationModifiers.clickable(sendBackground, sendEnabled, null,
                        (ClickCallback) onSend, 6);
                BoxPolicy sendPolicy = BoxDefaults.measurePolicy(center, false);
                int sendKeyHash = ComposeButtons.compoundKeyHash(composer);
                LocalMap sendLocals = composer.localMap();
                ComposeModifier sendMaterialized = ComposeSpacing.materialize(composer, sendButton);
                NodeConstructor sendConstructor = LayoutNodeFactories.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(sendConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy(), sendPolicy);
                ComposeSetters.set(composer, LayoutNodeFactories.setLocals(), sendLocals);
                LayoutMeasurePolicy sendKeySetter = LayoutNodeFactories.setKeyHash();
                if (composer.isInserting() || !ComposeEquality.areEqual(composer.rememberedValue(), sendKeyHash)) {
                    ComposeRecomposer.applyKeyHash(sendKeyHash, composer, sendKeyHash, sendKeySetter);
                }
                ComposeSetters.set(composer, LayoutNodeFactories.setModifier(), sendMaterialized);
                ImageVector send = SendKt.getSend(filled);
                int colorIndex = ColorDefaults.DEFAULT_INDEX;
                // The send icon's tint comes from ThemeColors.contentColor rather than the accent
                // fill behind it.
                long sendColor = ThemeColors.contentColor();
                IconButtonComposable.icon(send, "\u0627\u0631\u0633\u0627\u0644", SizeModifiers.size(modifier, 26),
                        sendColor, composer, 3504, 0);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The confirmation dialog is shown while showCloseDialog is true. The close button
            // above only sets this flag.
            if ((Boolean) showCloseDialog.getValue()) {
                composer.startReplaceGroup(781138038);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    // Dismissing the dialog goes through a toggle on showCloseDialog, built once.
                    onDismiss = new StateToggle(showCloseDialog, 21);
                    composer.updateRememberedValue(onDismiss);
                }
                // The confirm lambda gets the Context, ticketId and every state it may change:
                // closing, showCloseDialog, status, messages, errorText and loading. The icon and
                // title lambdas are shared values from LayoutHelpers.
                ComposeButtons.alertDialog((ClickCallback) onDismiss,
                        ComposableLambdaAdapter.remember(-794979956, new CloseTicketConfirm(context, ticketId, closing,
                                showCloseDialog, status, messages, errorText, loading), composer),
                        null,
                        ComposableLambdaAdapter.remember(1425754186, new DialogCloseHandler(showCloseDialog, 1), composer),
                        LayoutHelpers.dialogIcon, LayoutHelpers.dialogTitle, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            } else {
                composer.startReplaceGroup(753626592);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // The update block keeps the four values, back_handler and changed for a rerun.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TicketDetailUpdate(accentColor, secondaryColor, ticketId, refreshCounter,
                    back_handler, changed);
        }
    }

    /**
     * Starts a background "detail" request for one ticket and returns at once; the results arrive
     * later through the callback. The JSON payload carries this device's id from LicenseManager
     * and ticket_id. The callback pairs the ticket id with a DetailUpdater over the screen's four
     * states. A Handler on the main looper goes with the request, so anything it posts runs on the
     * UI thread.
     */
    public static final void fetchTicketDetail(Context context, int ticketId, ComposeState messages,
            ComposeState status, ComposeState errorText, ComposeState loading) {
        // JSONObject.put declares the checked JSONException. It and any other Throwable leave
        // through rethrowUnchecked.
        try {
            DetailUpdater updater = new DetailUpdater(messages, status, errorText, loading, context);
            // getClass throws NullPointerException here if context is null, before the device id
            // is looked up.
            context.getClass();
            JSONObject payload = new JSONObject()
                    .put("device_id", LicenseManager.INSTANCE.getDeviceId(context))
                    .put("ticket_id", ticketId);
            payload.getClass();
            TicketDetailCallback callback = new TicketDetailCallback(ticketId, updater);
            // The Handler is bound to the main looper regardless of which thread calls this
            // method.
            Handler handler = new Handler(Looper.getMainLooper());
            LicenseRequestTask request = new LicenseRequestTask(context, "detail", payload, handler, callback, 2);
            // The request runs on a new HttpThread started on each call.
            new HttpThread(request).start();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * List screen: a header with back, title and refresh, an optional warning when an open or
     * pending ticket exists, a pull-to-refresh list, and a new-ticket button shown only when no
     * ticket is open or pending. From ticketList, back_handler opens a ticket, refresh_handler
     * opens the new-ticket dialog, and return_handler leaves the screen. Tickets, loading, error,
     * refreshing and showClosed live in remembered state shared with the handlers and the list
     * lambda.
     */
    public static final void ticketListContent(long accentColor, long secondaryColor, int refreshKey,
            ValueHandler back_handler, ClickCallback refresh_handler, ClickCallback return_handler,
            ComposeHost composeHost, int changed) {
        UiConstants policy = UiConstants.POLICY;
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(237956744);
        // Three values are compared: accentColor in bits 1–3, secondaryColor in bits 4–6 and
        // refreshKey in bits 7–9.
        int dirty = changed | (composer.changedLong(accentColor) ? 4 : 2)
                | (composer.changedLong(secondaryColor) ? 32 : 16)
                | (composer.changedInt(refreshKey) ? 256 : 128);
        // return_handler is compared only when the caller gave no information for the sixth field
        // (bits 16–17). ticketList sends 0x30000, static, so it is not compared on that path.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(return_handler) ? 131072 : 65536;
        }
        // 74898 is 0x12492: the compared values unchanged, the force bit clear, and the 0x400 and
        // 0x2000 bits of the two middle handlers set by the caller. ticketList's 0x6c00 covers
        // both.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context is needed by the load effect, the refresh button and the pull handler,
            // and each is rebuilt when the instance changes.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeLocalKey colorKey = ColorLocals.COLOR_SCHEME;
            long onSurface = ((AppColors) composer.consume(colorKey)).onSurface;
            long onSurfaceVariant = ((AppColors) composer.consume(colorKey)).onSurfaceVariant;
            // Five remembered states in fixed order: tickets (empty list), loading (true), error
            // (null), refreshing (false) and showClosed (false).
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpties.EMPTY;
            if (remembered == empty) {
                remembered = DpValues.mutableStateOf(EmptyLists.EMPTY, policy);
                composer.updateRememberedValue(remembered);
            }
            ComposeState tickets = (ComposeState) remembered;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = DpValues.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedLoading);
            }
            ComposeState loading = (ComposeState) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = DpValues.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedError);
            }
            ComposeState error = (ComposeState) rememberedError;
            Object rememberedRefreshing = composer.rememberedValue();
            if (rememberedRefreshing == empty) {
                rememberedRefreshing = DpValues.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedRefreshing);
            }
            ComposeState refreshing = (ComposeState) rememberedRefreshing;
            Object rememberedShowClosed = composer.rememberedValue();
            if (rememberedShowClosed == empty) {
                rememberedShowClosed = DpValues.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedShowClosed);
            }
            ComposeState showClosed = (ComposeState) rememberedShowClosed;
            Integer refreshKeyBox = refreshKey;
            // The load effect is rebuilt when refreshKey's field says changed ((dirty & 0x380) ==
            // 256) or the Context differs.
            boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(context);
            Object loadEffect = composer.rememberedValue();
            if (invalid || loadEffect == empty) {
                TicketListLoadEffect effect = new TicketListLoadEffect(refreshKey, null, tickets, loading, refreshing,
                        error, context);
                composer.updateRememberedValue(effect);
                loadEffect = effect;
            }
            // Keyed on refreshKey, so ticketList's localRefresh + refreshCounter sum decides when
            // the list reloads.
            ComposeSpacing.launchedEffect(composer, (SuspendBlock) loadEffect, refreshKeyBox);
            List ticketList = (List) tickets.getValue();
            int hasOpen;
            // hasOpen becomes 1 at the first ticket whose status is "open" or "pending" and 0 when
            // none matches. An empty list gives 0 without looping. Every ticket's status must be
            // non-null, since equals is called on it.
            openCheck: {
                if (ticketList == null || !ticketList.isEmpty()) {
                    for (TicketSummary ticket : (List<TicketSummary>) ticketList) {
                        if (!ticket.status.equals("open") && !ticket.status.equals("pending")) {
                            continue;
                        }
                        hasOpen = 1;
                        break openCheck;
                    }
                }
                hasOpen = 0;
            }
            // closedCount counts tickets with status exactly "closed"; an empty list gives 0. The
            // loop throws ArithmeticException if the count ever wraps past the int range.
            List allTickets = (List) tickets.getValue();
            int closedCount;
            if (allTickets != null && allTickets.isEmpty()) {
                closedCount = 0;
            } else {
                Iterator iterator = allTickets.iterator();
                closedCount = 0;
                while (iterator.hasNext()) {
                    if (((TicketSummary) iterator.next()).status.equals("closed") && ++closedCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            List visibleTickets;
            // With showClosed false, closed tickets are dropped. Example: statuses [open, closed,
            // pending] give hasOpen 1, closedCount 1 and a visible list of [open, pending]. With
            // showClosed true, all three show.
            if ((Boolean) showClosed.getValue()) {
                visibleTickets = (List) tickets.getValue();
            } else {
                Iterable source = (List) tickets.getValue();
                ArrayList list = new ArrayList<>();
                for (Object item : source) {
                    if (!((TicketSummary) item).status.equals("closed")) {
                        list.add(item);
                    }
                }
                visibleTickets = list;
            }
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long background = ((AppColors) composer.consume(ColorLocals.COLOR_SCHEME)).background;
            RectShape rectangle = GraphicsDefaults.RECTANGLE;
            // The root column fills the screen with the theme background. The header, warning,
            // list and button stack inside it.
            ComposeModifier screenModifier = FoundationModifiers.background(fillMaxSize, background, rectangle);
            ColumnPolicy columnPolicy = RowColumnDefaults.columnPolicy(SpacingDistributor.top, UiConstants.START,
                    composer, 0);
            int screenKeyHash = composer.compoundKeyHash;
            LocalMap screenLocals = composer.currentLocalMap();
            ComposeModifier screenMaterialized = ComposeSpacing.materialize(composer, screenModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = LayoutNodeFactories.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutMeasurePolicy setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            ComposeSetters.set(composer, setMeasurePolicy, columnPolicy);
            LayoutMeasurePolicy setLocals = LayoutNodeFactories.SET_LOCALS;
            ComposeSetters.set(composer, setLocals, screenLocals);
            LayoutMeasurePolicy setKeyHash = LayoutNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), screenKeyHash)) {
                ComposeRecomposer.applyKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash);
            }
            LayoutMeasurePolicy setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposeSetters.set(composer, setModifier, screenMaterialized);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float small = 8;
            float medium = 16;
            ComposeModifier headerModifier = PaddingModifiers.padding(fullWidth, medium, small);
            ThemeAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
            // spaceBetween pushes the leading group (back, icon, title) and the refresh button to
            // opposite ends of the header.
            RowPolicy headerPolicy = ComposeRemember.rowPolicy(SpacingDistributor.spaceBetween, centerVertically,
                    composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentLocalMap();
            ComposeModifier headerMaterialized = ComposeSpacing.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, headerPolicy);
            ComposeSetters.set(composer, setLocals, headerLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeRecomposer.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, headerMaterialized);
            Arrangement.Horizontal startArrangement = SpacingDistributor.start;
            RowPolicy leadingPolicy = ComposeRemember.rowPolicy(startArrangement, centerVertically, composer, 48);
            int leadingKeyHash = composer.compoundKeyHash;
            LocalMap leadingLocals = composer.currentLocalMap();
            ComposeModifier leadingMaterialized = ComposeSpacing.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, leadingPolicy);
            ComposeSetters.set(composer, setLocals, leadingLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), leadingKeyHash)) {
                ComposeRecomposer.applyKeyHash(leadingKeyHash, composer, leadingKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, leadingMaterialized);
            // Same 52-unit circular back button as in the detail screen, filled with
            // onSurfaceVariant at 8% alpha.
            float buttonSize = 52;
            ComposeModifier backSize = SizeModifiers.size(modifier, buttonSize);
            RoundedShape circle = CornerShapes.CIRCLE;
            ComposeModifier backBackground = FoundationModifiers.background(LayoutHelpers.clip(backSize, circle),
                    ColorDefaults.withAlpha(0.08F, onSurfaceVariant), rectangle);
            // (dirty & 0x70000) == 131072 means return_handler's field says changed. Only then is
            // the back handler rebuilt around the new callback; otherwise the stored one is
            // reused.
            int returnChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            if (returnChanged != 0 || onBack == empty) {
                onBack = new CallbackInvoker(return_handler, 3);
                composer.updateRememberedValue(onBack);
            }
            ComposeModifier backButton = FoundationModifiers.clickable(backBackground, false, null,
                    (ClickCallback) onBack, 7);
            ContentAlignment center = UiConstants.CENTER;
            BoxPolicy backPolicy = BoxDefaults.measurePolicy(center, false);
            int backKeyHash = composer.compoundKeyHash;
            LocalMap backLocals = composer.currentLocalMap();
            ComposeModifier backMaterialized = ComposeSpacing.materialize(composer, backButton);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, backPolicy);
            ComposeSetters.set(composer, setLocals, backLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), backKeyHash)) {
                ComposeRecomposer.applyKeyHash(backKeyHash, composer, backKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, backMaterialized);
            ImageVector arrowBack = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            float iconSize = 28;
            IconButtonComposable.icon(arrowBack, "\u0628\u0627\u0632\u06af\u0634\u062a",
                    SizeModifiers.size(modifier, iconSize), onSurface, composer, 432, 0);
            composer.end(true);
            ComposeSetters.spacer(composer, SizeModifiers.size(modifier, 10));
            RowPolicy titlePolicy = ComposeRemember.rowPolicy(startArrangement, centerVertically, composer, 48);
            int titleKeyHash = composer.compoundKeyHash;
            LocalMap titleLocals = composer.currentLocalMap();
            ComposeModifier titleMaterialized = ComposeSpacing.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, titlePolicy);
            ComposeSetters.set(composer, setLocals, titleLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeRecomposer.applyKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, titleMaterialized);
            Icons.Outlined outlined = Icons.Outlined.INSTANCE;
            ImageVector headsetMic = HeadsetMicKt.getHeadsetMic(outlined);
            ComposeModifier headsetSize = SizeModifiers.size(modifier, 20);
            // This moves accentColor's field from bits 1–3 to bits 10–12, the icon's tint slot,
            // and marks its middle slots static. The headset icon and the refresh icon below both
            // use it.
            int accentIconChanged = dirty << 9 & 0x1c00 | 0x1b0;
            IconButtonComposable.icon(headsetMic, null, headsetSize, accentColor, composer, accentIconChanged, 0);
            float gap = 6;
            ComposeSetters.spacer(composer, SizeModifiers.size(modifier, gap));
            // The title takes its base style from the typography's titleStyle and overrides the
            // weight with semiBold and the color with onSurface.
            TextStyleHolder titleStyle = ((ThemeHolder) composer.consume(ThemeHolder.TYPOGRAPHY)).titleStyle;
            TextFontStyles semiBold = TextFontStyles.semiBold;
            TextComposable.text("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0631\u0627\u0646\u06cc\u0627\u0628",
                    null, onSurface, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0,
                    65498);
            composer.end(true);
            composer.end(true);
            RowPolicy refreshRowPolicy = ComposeRemember.rowPolicy(startArrangement, centerVertically, composer, 48);
            int refreshRowKeyHash = composer.compoundKeyHash;
            LocalMap refreshRowLocals = composer.currentLocalMap();
            ComposeModifier refreshRowMaterialized = ComposeSpacing.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, refreshRowPolicy);
            ComposeSetters.set(composer, setLocals, refreshRowLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), refreshRowKeyHash)) {
                ComposeRecomposer.applyKeyHash(refreshRowKeyHash, composer, refreshRowKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, refreshRowMaterialized);
            ComposeModifier refreshBackground = FoundationModifiers.background(
                    LayoutHelpers.clip(SizeModifiers.size(modifier, buttonSize), circle),
                    ColorDefaults.withAlpha(0.1F, accentColor), rectangle);
            // The refresh button's handler is a LicenseRequestTask over the Context and the four
            // list states. It is rebuilt only when the Context instance changes.
            boolean contextChanged = composer.changedInstance(context);
            Object onRefresh = composer.rememberedValue();
            if (contextChanged || onRefresh == empty) {
                onRefresh = new LicenseRequestTask(context, tickets, loading, refreshing, error, 0);
                composer.updateRememberedValue(onRefresh);
            }
            ComposeModifier refreshButton = FoundationModifiers.clickable(refreshBackground, false, null,
                    (ClickCallback) onRefresh, 7);
            BoxPolicy refreshPolicy = BoxDefaults.measurePolicy(center, false);
            int refreshKeyHash = composer.compoundKeyHash;
            LocalMap refreshLocals = composer.currentLocalMap();
            ComposeModifier refreshMaterialized = ComposeSpacing.materialize(composer, refreshButton);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, refreshPolicy);
            ComposeSetters.set(composer, setLocals, refreshLocals);
            if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), refreshKeyHash)) {
                ComposeRecomposer.applyKeyHash(refreshKeyHash, composer, refreshKeyHash, setKeyHash);
            }
            ComposeSetters.set(composer, setModifier, refreshMaterialized);
            IconButtonComposable.icon(RefreshKt.getRefresh(outlined), "\u0631\u06cc\u0641\u0631\u0634",
                    SizeModifiers.size(modifier, iconSize), accentColor, composer, accentIconChanged, 0);
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // The warning row appears only when hasOpen is set, and it takes the place of the
            // new-ticket button at the bottom.
            if (hasOpen != 0) {
                composer.startReplaceGroup(467663344);
                ComposeModifier warningModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                        medium, gap);
                RowPolicy warningPolicy = ComposeRemember.rowPolicy(startArrangement, centerVertically, composer, 48);
                int warningKeyHash = composer.compoundKeyHash;
                LocalMap warningLocals = composer.currentLocalMap();
                ComposeModifier warningMaterialized = ComposeSpacing.materialize(composer, warningModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, setMeasurePolicy, warningPolicy);
                ComposeSetters.set(composer, setLocals, warningLocals);
                if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), warningKeyHash)) {
                    ComposeRecomposer.applyKeyHash(warningKeyHash, composer, warningKeyHash, setKeyHash);
                }
                ComposeSetters.set(composer, setModifier, warningMaterialized);
                ImageVector warningAmber = WarningAmberKt.getWarningAmber(outlined);
                // The warning icon uses a fixed ARGB color, the same value ticketItem uses for
                // pending badges.
                long warningColor = Colors.fromArgb(4293571336L);
                IconButtonComposable.icon(warningAmber, null, SizeModifiers.size(modifier, 18), warningColor, composer,
                        3504, 0);
                ComposeSetters.spacer(composer, SizeModifiers.size(modifier, gap));
                long warningTextSize = DpValues.sp(11);
                // The weight must be positive. 1.0 passes, so the warning text wraps within the
                // width left after the icon.
                if (!(1.0F > 0.0)) {
                    Preconditions.illegalArgument("invalid weight 1.0; must be greater than zero");
                    return;
                }
                TextComposable.text("\u0634\u0645\u0627 \u06cc\u06a9 \u062a\u06cc\u06a9\u062a \u0628\u0627\u0632 \u062f\u0627\u0631\u06cc\u062f\u061b \u0628\u0631\u0627\u06cc \u0631\u0633\u06cc\u062f\u06af\u06cc \u0633\u0631\u06cc\u0639\u200c\u062a\u0631\u060c \u067e\u0627\u0633\u062e \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0647\u0645\u0627\u0646 \u062a\u06cc\u06a9\u062a \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f.",
                        new LayoutWeightElement(1.0F, true), onSurfaceVariant, warningTextSize, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131056);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(458394468);
                composer.end(false);
            }
            // The pull-to-refresh indicator follows the refreshing state. Its handler is a
            // separate LicenseRequestTask built from the same states and rebuilt when the Context
            // changes.
            boolean isRefreshing = (Boolean) refreshing.getValue();
            boolean contextChangedForPull = composer.changedInstance(context);
            Object onPull = composer.rememberedValue();
            if (contextChangedForPull || onPull == empty) {
                LicenseRequestTask pullRefresh = new LicenseRequestTask(refreshing, tickets, loading, error, context);
                composer.updateRememberedValue(pullRefresh);
                onPull = pullRefresh;
            }
            // The list takes the column's remaining height. Its content lambda gets closedCount,
            // the visible tickets, both colors, the open handler and the states it reads or
            // toggles, including showClosed.
            PullRefresh.pullToRefreshBox(isRefreshing, (ClickCallback) onPull, ColumnWeights.fillRemaining(modifier),
                    null, null, null,
                    ComposableLambdaAdapter.remember(500537432, new TicketsPanelContent(closedCount, onSurfaceVariant,
                            visibleTickets, accentColor, secondaryColor, back_handler, loading, error, tickets,
                            showClosed), composer),
                    composer, 1572864);
            // The new-ticket button is emitted only when no ticket is open or pending. With one
            // open, the user sees the warning above instead.
            if (hasOpen == 0) {
                composer.startReplaceGroup(472627405);
                ComposeModifier newTicketBackground = FoundationModifiers.background(LayoutHelpers.clip(
                        SizeModifiers.heightInDefault(PaddingModifiers.padding(
                                SizeModifiers.fillMaxWidth(modifier, 1.0F), medium, 12), buttonSize, 0.0F, 2),
                        CornerShapes.rounded(14)), accentColor, rectangle);
                // The tap goes to refresh_handler, which ticketList fills with its showNewTicket
                // toggle. The wrapper is built once.
                Object onNewTicket = composer.rememberedValue();
                if (onNewTicket == empty) {
                    onNewTicket = new CallbackInvoker(refresh_handler, 4);
                    composer.updateRememberedValue(onNewTicket);
                }
                ComposeModifier newTicketButton = FoundationModifiers.clickable(newTicketBackground, false, null,
                        (ClickCallback) onNewTicket, 7);
                BoxPolicy newTicketPolicy = BoxDefaults.measurePolicy(center, false);
                int newTicketKeyHash = composer.compoundKeyHash;
                LocalMap newTicketLocals = composer.currentLocalMap();
                ComposeModifier newTicketMaterialized = ComposeSpacing.materialize(composer, newTicketButton);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, setMeasurePolicy, newTicketPolicy);
                ComposeSetters.set(composer, setLocals, newTicketLocals);
                if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), newTicketKeyHash)) {
                    ComposeRecomposer.applyKeyHash(newTicketKeyHash, composer, newTicketKeyHash, setKeyHash);
                }
                ComposeSetters.set(composer, setModifier, newTicketMaterialized);
                RowPolicy newTicketRowPolicy = ComposeRemember.rowPolicy(startArrangement, centerVertically, composer,
                        48);
                int newTicketRowKeyHash = composer.compoundKeyHash;
                LocalMap newTicketRowLocals = composer.currentLocalMap();
                ComposeModifier newTicketRowMaterialized = ComposeSpacing.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, setMeasurePolicy, newTicketRowPolicy);
                ComposeSetters.set(composer, setLocals, newTicketRowLocals);
                if (composer.inserting || !ComposeEquality.areEqual(composer.rememberedValue(), newTicketRowKeyHash)) {
                    ComposeRecomposer.applyKeyHash(newTicketRowKeyHash, composer, newTicketRowKeyHash, setKeyHash);
                }
                ComposeSetters.set(composer, setModifier, newTicketRowMaterialized);
                // The button content is a white plus icon, an 8-unit gap and white text on the
                // accent-colored rounded background.
                ImageVector add = AddKt.getAdd(Icons.Filled.INSTANCE);
                long white = ColorDefaults.WHITE;
                IconButtonComposable.icon(add, null, SizeModifiers.size(modifier, 22), white, composer, 3504, 0);
                ComposeSetters.spacer(composer, SizeModifiers.size(modifier, small));
                TextComposable.text("\u0627\u0631\u0633\u0627\u0644 \u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f",
                        null, white, DpValues.sp(14), semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070,
                        0, 131026);
                composer.end(true);
                composer.end(true);
            } else {
                composer.startReplaceGroup(458394468);
            }
            composer.end(false);
            // This closes the root column opened at the top of the method.
            composer.end(true);
        }
        // The update block keeps all six arguments and changed for a rerun.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TicketListContentUpdate(accentColor, secondaryColor, refreshKey, back_handler,
                    refresh_handler, return_handler, changed);
        }
    }

    /**
     * Starts a background "list" request and returns at once. The payload carries only this
     * device's id. A ResponseListener hands results to a ListUpdater over the four list states,
     * and a main-looper Handler goes with the request.
     */
    public static final void fetchTicketList(ValueState tickets, ValueState loading, ValueState refreshing,
            ValueState error, Context context) {
        try {
            ListUpdater updater = new ListUpdater(tickets, loading, refreshing, error);
            // getClass throws NullPointerException if context is null, before the device id is
            // read.
            context.getClass();
            // JSONObject.put can throw the checked JSONException. The surrounding catch passes it
            // on unchecked.
            JSONObject payload = new JSONObject()
                    .put("device_id", LicenseManager.INSTANCE.getDeviceId(context));
            payload.getClass();
            ResponseListener callback = new ResponseListener(3, updater);
            Handler handler = new Handler(Looper.getMainLooper());
            LicenseRequestTask request = new LicenseRequestTask(context, "list", payload, handler, callback, 2);
            // Each call starts its own HttpThread.
            new HttpThread(request).start();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Draws one ticket as a clickable full-width card whose badge text and color come from the
     * status. The card body is a remembered lambda that receives the summary, the theme's two text
     * colors, the accent and the chosen badge. status must be non-null because equals is called on
     * it.
     */
    public static final void ticketItem(TicketSummary ticketSummary, long accentColor, long cardColor,
            ClickCallback clickCallback, ComposeHost composeHost, int changed) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(1145307559);
        // Four parameters are compared: the summary in bits 1–3, accentColor in bits 4–6,
        // cardColor in bits 7–9 and the click callback in bits 10–12.
        int dirty = changed | (composer.changed(ticketSummary) ? 4 : 2)
                | (composer.changedLong(accentColor) ? 32 : 16)
                | (composer.changedLong(cardColor) ? 256 : 128)
                | (composer.changedInstance(clickCallback) ? 2048 : 1024);
        // 1170 is 0x492 = 2 | 16 | 128 | 1024: all four unchanged and the force bit clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeLocalKey colorKey = ColorLocals.COLOR_SCHEME;
            long onSurface = ((AppColors) composer.consume(colorKey)).onSurface;
            long onSurfaceVariant = ((AppColors) composer.consume(colorKey)).onSurfaceVariant;
            String status = ticketSummary.status;
            ValuePair badge;
            // Three badge cases: "open" and "pending" each get a label and a fixed color. Every
            // other status, "closed" included, falls to the last label and color.
            if (status.equals("open")) {
                long color = Colors.fromArgb(4280468830L);
                ColorDefaults badgeColor = new ColorDefaults(color);
                badge = new ValuePair("\ud83d\udfe2 \u0628\u0627\u0632 \u2014 \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0627\u0633\u062e",
                        badgeColor);
            } else if (status.equals("pending")) {
                long color = Colors.fromArgb(4293571336L);
                ColorDefaults badgeColor = new ColorDefaults(color);
                badge = new ValuePair("\ud83d\udfe1 \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0634\u062f\u061b \u0645\u0646\u062a\u0638\u0631 \u0634\u0645\u0627",
                        badgeColor);
            } else {
                // This branch covers any status other than "open" or "pending", so an unexpected
                // value also shows the closed badge.
                long color = Colors.fromArgb(4287931320L);
                ColorDefaults badgeColor = new ColorDefaults(color);
                badge = new ValuePair("\u26aa \u0628\u0633\u062a\u0647", badgeColor);
            }
            // The pair is unpacked at once. The label goes to the card body and the color is read
            // back from its wrapper as a raw long.
            String badgeLabel = (String) badge.first;
            long badgeColorValue = ((ColorDefaults) badge.second).value;
            ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            // (dirty & 0x1c00) == 2048 means the click callback changed. The card's click wrapper
            // is rebuilt only then.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object onCardClick = composer.rememberedValue();
            if (clickChanged != 0 || onCardClick == ComposerEmpties.EMPTY) {
                onCardClick = new CallbackInvoker(clickCallback, 6);
                composer.updateRememberedValue(onCardClick);
            }
            // The card is clickable across its full width, so a tap anywhere on it runs the
            // callback.
            ComposeModifier cardModifier = FoundationModifiers.clickable(fullWidth, false, null,
                    (ClickCallback) onCardClick, 7);
            // dirty >> 6 & 0xe moves cardColor's field from bits 7–9 down to bits 1–3. Example: a
            // changed cardColor sets 256 in dirty, which becomes 4, meaning changed in cardColors'
            // first slot.
            CardColorSet cardColors = LayoutHelpers.cardColors(cardColor, composer, dirty >> 6 & 0xe);
            // The card has 12-unit rounded corners and a thin border. The content lambda is
            // remembered under a fixed key and built with the current badge and colors.
            LayoutHelpers.card(cardModifier, CornerShapes.rounded(12), cardColors, LayoutHelpers.cardBorder(1, 62),
                    null, ComposableLambdaAdapter.remember(-1280392423, new ReplyCardContent(ticketSummary, onSurface,
                            onSurfaceVariant, accentColor, badgeLabel, badgeColorValue), composer),
                    composer, 196608, 16);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TicketItemUpdate(ticketSummary, accentColor, cardColor, clickCallback, changed);
        }
    }

    /**
     * Shows an attachment by its file extension. Image extensions get a bitmap preview that loads
     * in the background and falls back to a link row until the bitmap is there. Audio extensions
     * and everything else get link rows with different labels. path must be non-null.
     */
    public static final void attachmentPreview(String path, ComposeHost composeHost, int changed) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(-1170550291);
        // path is compared whatever the caller sent (2 when equal, 4 when changed), and the
        // caller's other bits are ORed in.
        int dirty = (composer.changed(path) ? 4 : 2) | changed;
        // Skips only when path is unchanged and the force bit is clear, since (dirty & 3) must be
        // exactly 2.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // getClass throws NullPointerException at once if path is null.
            path.getClass();
            // The extension is the text after the last '.', lower-cased with the root locale.
            // Example: "files/photo.JPG" gives "jpg", and a name without a dot gives "", which
            // matches neither set and falls to the generic link.
            int lastDot = path.lastIndexOf(46, path.length() - 1);
            String extension = (lastDot == -1 ? "" : path.substring(lastDot + 1, path.length()))
                    .toLowerCase(Locale.ROOT);
            extension.getClass();
            // Image extensions: jpg, jpeg, png, gif and webp. Anything in this set gets the bitmap
            // preview branch.
            if (ComposeSpacing.setOf(new String[]{"jpg", "jpeg", "png", "gif", "webp"}).contains(extension)) {
                composer.startReplaceGroup(-1024024653);
                // pathBits == 4 means path changed since the last pass. It drives the state reset
                // and the rebuilds of both the effect and the click handler below.
                int pathBits = dirty & 0xe;
                int pathChanged = pathBits == 4 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                Object empty = ComposerEmpties.EMPTY;
                // A changed path gets a new null state, so a bitmap loaded for an earlier path is
                // not shown for the new one.
                if (pathChanged != 0 || remembered == empty) {
                    remembered = DpValues.mutableStateOf(null, UiConstants.POLICY);
                    composer.updateRememberedValue(remembered);
                }
                ComposeState bitmapState = (ComposeState) remembered;
                // The load effect is rebuilt when the state object or the path changes. It is
                // keyed on path, so it starts again for each new file.
                boolean invalid = composer.changed(bitmapState) | pathBits == 4;
                Object loadEffect = composer.rememberedValue();
                if (invalid || loadEffect == empty) {
                    loadEffect = new BitmapLoadEffect(bitmapState, path, null);
                    composer.updateRememberedValue(loadEffect);
                }
                ComposeSpacing.launchedEffect(composer, (SuspendBlock) loadEffect, path);
                // The bitmap is null until the effect fills the state. Reading it here makes this
                // group recompose when the bitmap arrives.
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Once the bitmap is there, it is shown as an image. Until then the same link row
                // as for other files is drawn.
                if (bitmap != null) {
                    composer.startReplaceGroup(-1023555313);
                    BitmapImage image = new BitmapImage(bitmap);
                    // The preview is held within 220 wide and 200 high with a small padding around
                    // it. FIT scaling keeps the image's aspect ratio inside that box.
                    ComposeModifier imageModifier = PaddingModifiers.paddingDefault(SizeModifiers.sizeIn(
                            ModifierCompanion.INSTANCE, 0.0F, 0.0F, 220, 200, 3), 0.0F, 4, 1);
                    // The open handler is rebuilt when the path changes or the Context instance
                    // differs, the same rule linkRow uses for its own handler.
                    boolean invalidClick = pathBits == 4 | composer.changedInstance(context);
                    Object onOpen = composer.rememberedValue();
                    if (invalidClick || onOpen == empty) {
                        onOpen = new OpenFileHandler(context, path, 1);
                        composer.updateRememberedValue(onOpen);
                    }
                    ComposeModifier clickableImage = FoundationModifiers.clickable(imageModifier, false, null,
                            (ClickCallback) onOpen, 7);
                    ContentAlignment center = UiConstants.CENTER;
                    // The painter is rebuilt when the image wrapper compares unequal to the one
                    // stored. Its size comes from the bitmap's width and height.
                    boolean imageChanged = composer.changed(image);
                    Object painter = composer.rememberedValue();
                    if (imageChanged || painter == empty) {
                        long imageSize = GraphicsDefaults.size(bitmap.getWidth(), bitmap.getHeight());
                        BitmapImagePainter bitmapPainter = new BitmapImagePainter(image, imageSize);
                        painter = bitmapPainter;
                        bitmapPainter.filterQuality = 1;
                        composer.updateRememberedValue(painter);
                    }
                    // The image gets a fixed content description, is centered in its box, and has
                    // full opacity.
                    ComposeEquality.image((BitmapImagePainter) painter,
                            "\u062a\u0635\u0648\u06cc\u0631 \u0627\u0632 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                            clickableImage, center, ContentScales.FIT, 1.0F, composer, 48, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1023049548);
                    // dirty << 3 & 0x70 moves path's field from bits 1–3 to linkRow's path slot,
                    // bits 4–6. 6 marks the fixed label static. Example: a changed path gives 4,
                    // which becomes 32, the value linkRow reads as changed.
                    linkRow("\ud83d\udcf7 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0635\u0648\u06cc\u0631", path,
                            composer, dirty << 3 & 0x70 | 6);
                    composer.end(false);
                }
                composer.end(false);
            } else if (ComposeSpacing.setOf(new String[]{"mp3", "ogg", "m4a", "wav", "oga"}).contains(extension)) {
                composer.startReplaceGroup(382644713);
                linkRow("\ud83c\udfa7 \u067e\u062e\u0634 \u0635\u062f\u0627", path, composer, dirty << 3 & 0x70 | 6);
                composer.end(false);
            } else {
                // Any other extension, including none at all, gets the generic file link row.
                composer.startReplaceGroup(382646157);
                linkRow("\ud83d\udcce \u0645\u0634\u0627\u0647\u062f\u0647 \u0641\u0627\u06cc\u0644", path, composer,
                        dirty << 3 & 0x70 | 6);
                composer.end(false);
            }
        }
        // The update block keeps path and changed for a rerun.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AttachmentPreviewUpdate(path, changed);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred from the call site, and the cast to it is unchecked and erased at run
        // time. So the original Throwable, checked or not, is thrown as it is without being
        // wrapped, and the method never returns normally.
        throw (T) thrown;
    }
}
