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

    public final long backgroundColor;
    public final long contentColor;
    public final Context context;
    public final Function0 onStartClick;
    public final MutableState nameState;
    public final MutableState priceState;
    public final MutableState keyState;
    public final MutableState resultState;
    public final MutableState loadingState;
    public final MutableState errorState;

    public LicenseCardContent(long backgroundColor, long contentColor, Context context, Function0 onStartClick, MutableState nameState, MutableState priceState, MutableState keyState, MutableState resultState, MutableState loadingState, MutableState errorState) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.context = context;
        this.onStartClick = onStartClick;
        this.nameState = nameState;
        this.priceState = priceState;
        this.keyState = keyState;
        this.resultState = resultState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        CardColumnScope scope = (CardColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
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
        Modifier modifier = Modifier.Companion;
        float f = 16;
        Modifier paddedModifier = PaddingModifiers.padding(modifier, f);
        MeasurePolicyAdapter measurePolicy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        int i = composerImpl2.compoundKeyHash;
        androidx.compose.runtime.internal.LocalMapAdapter locals = composerImpl2.currentCompositionLocalMap();
        Modifier materialized = ComposeSpacing.materialize(composer, paddedModifier);
        Function0 factory = LayoutNodeFactories.constructor;
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(factory);
        } else {
            composerImpl2.useNode();
        }
        ComposeSetters.set(composer, LayoutNodeFactories.setMeasurePolicy, measurePolicy);
        ComposeSetters.set(composer, LayoutNodeFactories.setCompositionLocals, locals);
        Function2 hashSetter = LayoutNodeFactories.setCompositeKeyHash;
        // The hash is rewritten when inserting is set or the stored value differs from the i read above.
        if (composerImpl2.inserting || !ComposeEquality.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i))) {
            ComposeRecomposer.applyCompositeKeyHash(i, composerImpl2, i, hashSetter);
        }
        ComposeSetters.set(composer, LayoutNodeFactories.setModifier, materialized);
        String str = (String) this.nameState.getValue();
        MutableState name = this.nameState;
        Object cachedName = composerImpl2.rememberedValue();
        Object empty = ComposerEmpties.EMPTY;
        // Each field's change handler is built only when rememberedValue() returns the empty-slot marker, then reused
        // on later passes. Each TextFieldChange gets its state and a distinct tag from 7 to 10.
        if (cachedName == empty) {
            cachedName = new TextFieldChange(name, 7);
            composerImpl2.updateRememberedValue(cachedName);
        }
        Function1 onNameChange = (Function1) cachedName;
        float f2 = 1.0f;
        Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, f2);
        TextFieldColors nameColors = MaterialAdapters.outlinedTextFieldColors(this.backgroundColor, this.backgroundColor, this.contentColor, ColorDefaults.withAlpha(0.2f, this.backgroundColor), composer, 0);
        boolean succeeded = true;
        OutlinedTextFields.outlinedTextField(str, onNameChange, fillWidth, false, null, null, LicenseCardPlaceholders.NAME, null, null, null, Boolean.TRUE, 0, 0, null, nameColors, composer, 12583344, 12582912, 4063096);
        ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 12));
        String str2 = (String) this.priceState.getValue();
        KeyboardTypeOptions priceOptions = new KeyboardTypeOptions(4, 123);
        TextFieldColors priceColors = MaterialAdapters.outlinedTextFieldColors(this.backgroundColor, this.backgroundColor, this.contentColor, ColorDefaults.withAlpha(0.2f, this.backgroundColor), composer, 0);
        Object cachedPrice = composerImpl2.rememberedValue();
        if (cachedPrice == empty) {
            cachedPrice = new TextFieldChange(this.priceState, 8);
            composerImpl2.updateRememberedValue(cachedPrice);
        }
        Function1 onPriceChange = (Function1) cachedPrice;
        ComposableLambdaAdapter priceLabel = LicenseCardPlaceholders.PHONE;
        OutlinedTextFields.outlinedTextField(str2, onPriceChange, SizeModifiers.fillMaxWidth(modifier, f2), false, null, null, priceLabel, null, priceOptions, null, Boolean.TRUE, 0, 0, null, priceColors, composer, 12583344, 12779520, 4030328);
        ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 12));
        // Every startReplaceGroup(...) in this method is closed by exactly one end(false) on each branch; this one
        // closes after the result section.
        composerImpl2.startReplaceGroup(-602015438);
        String str3 = (String) this.keyState.getValue();
        MutableState key = this.keyState;
        Object cachedKey = composerImpl2.rememberedValue();
        if (cachedKey == empty) {
            cachedKey = new TextFieldChange(key, 9);
            composerImpl2.updateRememberedValue(cachedKey);
        }
        Function1 onKeyChange = (Function1) cachedKey;
        Modifier keyModifier = SizeModifiers.fillMaxWidth(modifier, f2);
        TextFieldColors keyColors = MaterialAdapters.outlinedTextFieldColors(this.backgroundColor, this.backgroundColor, this.contentColor, ColorDefaults.withAlpha(0.2f, this.backgroundColor), composer, 0);
        ComposableLambdaAdapter keyLabel = LicenseCardPlaceholders.LICENSE_KEY;
        State keyValue = key;
        OutlinedTextFields.outlinedTextField(str3, onKeyChange, keyModifier, false, null, null, keyLabel, null, null, null, Boolean.TRUE, 0, 0, null, keyColors, composer, 12583344, 12582912, 4063096);
        // The result field and hint appear only while the key is empty.
        if (((String) keyValue.getValue()).length() == 0) {
            composerImpl2.startReplaceGroup(-600870608);
            ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 12));
            String str4 = (String) this.resultState.getValue();
            MutableState result = this.resultState;
            Object cachedResult = composerImpl2.rememberedValue();
            if (cachedResult == empty) {
                cachedResult = new TextFieldChange(result, 10);
                composerImpl2.updateRememberedValue(cachedResult);
            }
            Function1 onResultChange = (Function1) cachedResult;
            Modifier resultModifier = SizeModifiers.fillMaxWidth(modifier, f2);
            TextFieldColors resultColors = MaterialAdapters.outlinedTextFieldColors(this.backgroundColor, this.backgroundColor, this.contentColor, ColorDefaults.withAlpha(0.2f, this.backgroundColor), composer, 0);
            OutlinedTextFields.outlinedTextField(str4, onResultChange, resultModifier, false, null, null, LicenseCardPlaceholders.REFERRAL_CODE, null, null, null, Boolean.TRUE, 0, 0, null, resultColors, composer, 12583344, 12582912, 4063096);
            ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 4));
            long hintColor = ColorDefaults.withAlpha(0.85f, this.contentColor);
            ThemeLocalKey typography = ThemeHolder.TYPOGRAPHY;
            TextComposable.text("\ud83c\udf81 \u0628\u0627 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u06a9\u062f \u0645\u0639\u0631\u0641\u060c \u0645\u062f\u062a \u062a\u0633\u062a \u0634\u0645\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0645\u06cc\u200c\u0634\u0648\u062f", SizeModifiers.fillMaxWidth(modifier, f2), hintColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, ((ThemeHolder) composerImpl2.consume(typography)).bodySmall, composer, 54, 0, 65016);
            composerImpl2.end(false);
        } else {
            composerImpl2.startReplaceGroup(-880087236);
            composerImpl2.end(false);
        }
        composerImpl2.end(false);
        ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 24));
        boolean booleanValue = ((Boolean) this.loadingState.getValue()).booleanValue();
        State loading = this.loadingState;
        State error = this.errorState;
        // While loading is true, ProgressIndicators.circularProgressIndicator replaces the button entirely.
        if (booleanValue) {
            composerImpl2.startReplaceGroup(-599102740);
            ProgressIndicators.circularProgressIndicator(SizeModifiers.size(modifier, 28), this.contentColor, 0.0f, 0L, 0, composer, 6, 28);
            composerImpl2.end(false);
        } else {
            composerImpl2.startReplaceGroup(-598787346);
            // An empty key gives the TextFormat.format text; any entered key gives the other fixed
            // text.
            String buttonText = ((String) keyValue.getValue()).length() == 0 ? TextFormat.format("\u0634\u0631\u0648\u0639 \u062a\u0633\u062a \u0631\u0627\u06cc\u06af\u0627\u0646") : "\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0644\u0627\u06cc\u0633\u0646\u0633 \u0648 \u0648\u0631\u0648\u062f";
            ButtonColors colors = MaterialAdapters.buttonColors(this.contentColor, 0L, 0L, 14, composer, 0);
            Shape shape = RoundedShapes.rounded(12);
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, f2), 48);
            Context context = this.context;
            boolean contextChanged = composerImpl2.changedInstance(context);
            Function0 onStart = this.onStartClick;
            boolean changed = contextChanged | composerImpl2.changed(onStart);
            Object cachedAction = composerImpl2.rememberedValue();
            // The action is rebuilt only when context or onStartClick changed. The state objects
            // it also captures are not compared.
            if (changed || cachedAction == empty) {
                LicenseButtonClick action = new LicenseButtonClick(context, name, this.priceState, error, loading, keyValue, this.resultState, onStart, 2);
                composerImpl2.updateRememberedValue(action);
                cachedAction = action;
            }
            Buttons.button((Function0) cachedAction, buttonModifier, false, shape, colors, null, null, null, Buttons.rememberComposableLambda(1199903281, new ButtonLabel(buttonText, 1), composer), composer, 805306416, 484);
            composerImpl2.end(false);
        }
        // succeeded was set true earlier and stays true only if the message contains one of the
        // two fixed phrases, checked with third argument false.
        if (((String) error.getValue()).length() > 0) {
            composerImpl2.startReplaceGroup(-595319655);
            ComposeSetters.spacer(composer, SizeModifiers.height(modifier, 12));
            String str5 = (String) error.getValue();
            if (!StringsKt.contains((String) error.getValue(), "\u0645\u0648\u0641\u0642\u06cc\u062a", false) && !StringsKt.contains((String) error.getValue(), "\u0641\u0639\u0627\u0644 \u0634\u062f", false)) {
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
            TextComposable.text(str5, null, messageColor, 0L, FontWeight.Companion.getBold(), 0L, new TextAlign(3), 0L, 0, false, 0, 0, ((ThemeHolder) composerImpl2.consume(ThemeHolder.TYPOGRAPHY)).bodySmall, composer, 196608, 0, 64986);
        } else {
            composerImpl2.startReplaceGroup(-880087236);
        }
        composerImpl2.end(false);
        composerImpl2.end(true);
        return Unit.INSTANCE;
    }
}
