/*
 * Draws a padded, centred column card that gathers a name, a phone number, a license key and,
 * while the key is empty, a referral code. Below the inputs it shows either a progress indicator
 * or an action button and, when errorState has text, a coloured status message. Each input reads
 * its MutableState and writes back through a remembered TextFieldChange, so edits here and
 * elsewhere share one state. The button's LicenseButtonClick receives the context, six of the
 * states and onStartClick. The body must open and close composer groups in the same order on every
 * pass, because remembered slots are matched by position.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;

import com.ixmevan.smartdriver.TextFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class LicenseCardContent implements Function3 {

    /**
     * Packed colour used in every text-field colour set, including a variant at 20% alpha.
     */
    public final long backgroundColor;
    /**
     * Packed colour for text-field content, the hint at 85% alpha, the progress indicator and the
     * button.
     */
    public final long contentColor;
    /**
     * Handed to LicenseButtonClick; a different instance causes the remembered click action to be
     * rebuilt.
     */
    public final Context context;
    /**
     * Passed into LicenseButtonClick; a changed callback also forces a new click action.
     */
    public final Function0 onStartClick;
    public final MutableState nameState;
    public final MutableState phoneState;
    /**
     * Holds a String; an empty value shows the referral field and hint and selects the first
     * button label.
     */
    public final MutableState keyState;
    public final MutableState referralState;
    /**
     * Holds a Boolean; true replaces the button with a progress indicator.
     */
    public final MutableState loadingState;
    /**
     * Holds a String; an empty value hides the message, and its content picks the message colour.
     */
    public final MutableState errorState;

    public LicenseCardContent(long backgroundColor, long contentColor, Context context, Function0 onStartClick, MutableState nameState, MutableState phoneState, MutableState keyState, MutableState referralState, MutableState loadingState, MutableState errorState) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.context = context;
        this.onStartClick = onStartClick;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.keyState = keyState;
        this.referralState = referralState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    /**
     * Lays out the card body for one composition pass; scopeArg is the column scope, changedArg
     * carries the change flags, and both return paths give Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        CardColumnScope scope = (CardColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Dereferences scope so that a null scope fails here with NullPointerException.
        scope.getClass();
        // When bit 16 is set, bit 1 is clear and getSkipping() is true, skipToGroupEnd() runs and the whole card body is
        // skipped.
        if ((intValue & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Modifier.Companion is the empty chain that every child modifier below starts from.
        Modifier modifier = Modifier.Companion;
        float padding = 16;
        Modifier paddedModifier = PaddingModifiers.padding(modifier, padding);
        // Top arrangement with horizontal centring stacks the fields from the top, centred across
        // the card.
        MeasurePolicyAdapter measurePolicy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // Captured before the node starts; both values are written into the node by the setters
        // below.
        int keyHash = composerImpl2.compoundKeyHash;
        androidx.compose.runtime.internal.LocalMapAdapter locals = composerImpl2.currentCompositionLocalMap();
        Modifier materialized = ComposeSpacing.materialize(composer, paddedModifier);
        Function0 factory = LayoutNodeFactories.constructor;
        // Opens the column node; the final end(true) closes it, so every child composed in between
        // lands inside it.
        composerImpl2.startReusableNode();
        // On first composition a node is created with the factory; on later passes the existing
        // node is reused.
        if (composerImpl2.inserting) {
            composerImpl2.createNode(factory);
        } else {
            composerImpl2.useNode();
        }
        ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy, measurePolicy);
        ComposeSetters.set(composer, LayoutNodeFactories.setCompositionLocals, locals);
        Function2 hashSetter = LayoutNodeFactories.setCompositeKeyHash;
        // The hash is rewritten when inserting is set or the stored value differs from the keyHash read above.
        if (composerImpl2.inserting || !ComposeEquality.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposeRecomposer.applyCompositeKeyHash(keyHash, composerImpl2, keyHash, hashSetter);
        }
        ComposeSetters.set(composer, LayoutNodeFactories.setModifier, materialized);
        // Each rememberedValue call reads the next slot in sequence, so the remember blocks below
        // must keep their order and count across passes.
        String nameText = (String) this.nameState.getValue();
        Object cachedName = composerImpl2.rememberedValue();
        Object empty = ComposerEmpties.EMPTY;
        // Each field's change handler is built only when rememberedValue() returns the empty-slot marker, then reused
        // on later passes. Each TextFieldChange gets its state and a distinct tag from 7 to 10.
        if (cachedName == empty) {
            cachedName = new TextFieldChange(this.nameState, 7);
            composerImpl2.updateRememberedValue(cachedName);
        }
        Function1 onNameChange = (Function1) cachedName;
        // 1.0f makes fillMaxWidth take the whole available width.
        float fullWidth = 1.0f;
        Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, fullWidth);
        // Colours are built from backgroundColor twice, contentColor, and backgroundColor at 0.2
        // alpha; the other fields repeat this recipe.
        TextFieldColors nameColors = MaterialAdapters.outlinedTextFieldColors(this.backgroundColor, this.backgroundColor, this.contentColor, ColorDefaults.withAlpha(0.2f, this.backgroundColor), composer, 0);
        // Starts true and is cleared only in the status section, when the message contains neither
        // of two fixed markers.
        boolean succeeded = true;
        OutlinedTextFields.outlinedTextField(nameText, onNameChange, fillWidth, false, null, null, LicenseCardPlaceholders.NAME, null, null, null, Boolean.TRUE, 0, 0, null, nameColors, composer, 12583344, 12582912, 4063096);
        // 12dp gaps separate the input fields.
        ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 12));
        String phoneText = (String) this.phoneState.getValue();
        // Only the phone field passes keyboard options; the name, key and referral fields pass
        // null in that position.
        KeyboardTypeOptions phoneOptions = new KeyboardTypeOptions(4, 123);
        TextFieldColors phoneColors = MaterialAdapters.outlinedTextFieldColors(this.backgroundColor, this.backgroundColor, this.contentColor, ColorDefaults.withAlpha(0.2f, this.backgroundColor), composer, 0);
        Object cachedPhone = composerImpl2.rememberedValue();
        if (cachedPhone == empty) {
            cachedPhone = new TextFieldChange(this.phoneState, 8);
            composerImpl2.updateRememberedValue(cachedPhone);
        }
        Function1 onPhoneChange = (Function1) cachedPhone;
        ComposableLambdaAdapter phoneLabel = LicenseCardPlaceholders.PHONE;
        OutlinedTextFields.outlinedTextField(phoneText, onPhoneChange, SizeModifiers.fillMaxWidth(modifier, fullWidth), false, null, null, phoneLabel, null, phoneOptions, null, Boolean.TRUE, 0, 0, null, phoneColors, composer, 12583344, 12779520, 4030328);
        ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 12));
        // Every startReplaceGroup(...) in this method is closed by exactly one end(false) on each branch; this one
        // closes after the result section.
        composerImpl2.startReplaceGroup(-602015438);
        // keyText is read before the field is drawn; the referral check below reads keyState
        // again.
        String keyText = (String) this.keyState.getValue();
        Object cachedKey = composerImpl2.rememberedValue();
        if (cachedKey == empty) {
            cachedKey = new TextFieldChange(this.keyState, 9);
            composerImpl2.updateRememberedValue(cachedKey);
        }
        Function1 onKeyChange = (Function1) cachedKey;
        Modifier keyModifier = SizeModifiers.fillMaxWidth(modifier, fullWidth);
        TextFieldColors keyColors = MaterialAdapters.outlinedTextFieldColors(this.backgroundColor, this.backgroundColor, this.contentColor, ColorDefaults.withAlpha(0.2f, this.backgroundColor), composer, 0);
        ComposableLambdaAdapter keyLabel = LicenseCardPlaceholders.LICENSE_KEY;
        OutlinedTextFields.outlinedTextField(keyText, onKeyChange, keyModifier, false, null, null, keyLabel, null, null, null, Boolean.TRUE, 0, 0, null, keyColors, composer, 12583344, 12582912, 4063096);
        // The referral field and hint appear only while the key is empty.
        if (((String) this.keyState.getValue()).length() == 0) {
            // A distinct group key for each branch lets the composer tell the referral content
            // apart from its absence when the key switches between empty and non-empty.
            composerImpl2.startReplaceGroup(-600870608);
            ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 12));
            String referralText = (String) this.referralState.getValue();
            Object cachedReferral = composerImpl2.rememberedValue();
            if (cachedReferral == empty) {
                cachedReferral = new TextFieldChange(this.referralState, 10);
                composerImpl2.updateRememberedValue(cachedReferral);
            }
            Function1 onReferralChange = (Function1) cachedReferral;
            Modifier referralModifier = SizeModifiers.fillMaxWidth(modifier, fullWidth);
            TextFieldColors referralColors = MaterialAdapters.outlinedTextFieldColors(this.backgroundColor, this.backgroundColor, this.contentColor, ColorDefaults.withAlpha(0.2f, this.backgroundColor), composer, 0);
            OutlinedTextFields.outlinedTextField(referralText, onReferralChange, referralModifier, false, null, null, LicenseCardPlaceholders.REFERRAL_CODE, null, null, null, Boolean.TRUE, 0, 0, null, referralColors, composer, 12583344, 12582912, 4063096);
            ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 4));
            // The hint uses contentColor at 0.85 alpha, bodySmall typography and full width.
            long hintColor = ColorDefaults.withAlpha(0.85f, this.contentColor);
            ThemeLocalKey typography = ThemeHolder.TYPOGRAPHY;
            TextComposable.text("\ud83c\udf81 \u0628\u0627 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u06a9\u062f \u0645\u0639\u0631\u0641\u060c \u0645\u062f\u062a \u062a\u0633\u062a \u0634\u0645\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f", SizeModifiers.fillMaxWidth(modifier, fullWidth), hintColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, ((ThemeHolder) composerImpl2.consume(typography)).bodySmall, composer, 54, 0, 65016);
            composerImpl2.end(false);
        } else {
            // This empty group keeps the group sequence balanced when the referral section is
            // absent.
            composerImpl2.startReplaceGroup(-880087236);
            composerImpl2.end(false);
        }
        // Closes the group opened before the key field.
        composerImpl2.end(false);
        // 24dp separates the inputs from the action area.
        ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 24));
        boolean isLoading = ((Boolean) this.loadingState.getValue()).booleanValue();
        // While loading is true, ProgressIndicators.circularProgressIndicator replaces the button entirely.
        if (isLoading) {
            composerImpl2.startReplaceGroup(-599102740);
            ProgressIndicators.circularProgressIndicator(SizeModifiers.size(modifier, 28), this.contentColor, 0.0f, 0L, 0, composer, 6, 28);
            composerImpl2.end(false);
        } else {
            composerImpl2.startReplaceGroup(-598787346);
            // Picks one of two fixed labels: the first, run through TextFormat.format, while
            // keyState is empty, and the second once a key has been typed.
            String buttonText = ((String) this.keyState.getValue()).length() == 0 ? TextFormat.format("\u0634\u0631\u0648\u0639 \u062a\u0633\u062a \u0631\u0627\u06cc\u06af\u0627\u0646") : "\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0644\u0627\u06cc\u0633\u0646\u0633 \u0648 \u0648\u0631\u0648\u062f";
            ButtonColors colors = MaterialAdapters.buttonColors(this.contentColor, 0L, 0L, 14, composer, 0);
            Shape shape = RoundedShapes.rounded(12);
            // Full width and 48dp tall, with the 12dp rounded corners from the shape above.
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, fullWidth), 48);
            // The bitwise | runs both changed checks on every pass, because each one consumes a
            // slot; a short-circuit || could skip the second and shift later slots.
            boolean contextChanged = composerImpl2.changedInstance(this.context);
            boolean changed = contextChanged | composerImpl2.changed(this.onStartClick);
            Object cachedAction = composerImpl2.rememberedValue();
            // The action is rebuilt on first composition or when the context instance or callback
            // changed; otherwise the remembered one is reused, so the button does not get a new
            // lambda on each pass.
            if (changed || cachedAction == empty) {
                // Receives the context, six of the states, onStartClick and tag 2.
                LicenseButtonClick action = new LicenseButtonClick(this.context, this.nameState, this.phoneState, this.errorState, this.loadingState, this.keyState, this.referralState, this.onStartClick, 2);
                composerImpl2.updateRememberedValue(action);
                cachedAction = action;
            }
            // The label content is remembered under a fixed key and wraps buttonText in a
            // ButtonLabel with tag 1.
            Buttons.button((Function0) cachedAction, buttonModifier, false, shape, colors, null, null, null, ComposableLambdaAdapter.remember(1199903281, new ButtonLabel(buttonText, 1), composer), composer, 805306416, 484);
            composerImpl2.end(false);
        }
        // The status section appears only when errorState is non-empty.
        if (((String) this.errorState.getValue()).length() > 0) {
            composerImpl2.startReplaceGroup(-595319655);
            ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 12));
            String message = (String) this.errorState.getValue();
            // Example: a message containing either fixed marker keeps succeeded true; a message
            // containing neither sets it to false and takes the error colour below.
            if (!StringsKt.contains((String) this.errorState.getValue(), "\u0645\u0648\u0641\u0642\u06cc\u062a", false) && !StringsKt.contains((String) this.errorState.getValue(), "\u0641\u0639\u0627\u0644 \u0634\u062f", false)) {
                succeeded = false;
            }
            long messageColor = 4280468830L;
            // Matching messages use the fixed 4280468830L through ColorKt.Color; all others take the error
            // colour from ColorLocals.COLOR_SCHEME.
            if (succeeded) {
                composerImpl2.startReplaceGroup(950635221);
                composerImpl2.end(false);
                messageColor = ColorKt.Color(messageColor);
            } else {
                composerImpl2.startReplaceGroup(950638699);
                messageColor = ((AppColors) composerImpl2.consume(ColorLocals.COLOR_SCHEME)).error;
                composerImpl2.end(false);
            }
            // The message is drawn bold with bodySmall typography and TextAlign(3), in the colour
            // chosen above.
            TextComposable.text(message, null, messageColor, 0L, FontWeight.Companion.getBold(), 0L, new TextAlign(3), 0L, 0, false, 0, 0, ((ThemeHolder) composerImpl2.consume(ThemeHolder.TYPOGRAPHY)).bodySmall, composer, 196608, 0, 64986);
        } else {
            // This empty group matches the branch that shows a message; both are closed by the
            // end(false) that follows.
            composerImpl2.startReplaceGroup(-880087236);
        }
        composerImpl2.end(false);
        // end(true) closes the column node opened by startReusableNode.
        composerImpl2.end(true);
        return Unit.INSTANCE;
    }
}
