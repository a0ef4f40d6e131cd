/*
 * Forwards to ComposeAdapters.basicTextField with only the value, onValueChange, the modifier, the
 * unwrapped TextStyle and the composer. A null textStyle is passed on as a null style. The changed
 * masks are not forwarded; 0 is always sent as the changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * foundation's BasicTextField(value: String, onValueChange, modifier, textStyle) as the files call
 * it; the other arguments keep their defaults.
 */
public final class TextInputs {
    private TextInputs() {
    }

    public static void textField(String value, ValueHandler onValueChange, Modifier modifier, boolean enabled,
            TextStyleHolder textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        ComposeAdapters.basicTextField(value, onValueChange, modifier, textStyle == null ? null : textStyle.style, composer, 0);
    }
}
