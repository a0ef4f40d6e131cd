/*
 * Adapts the argument shape the screens use to MaterialAdapters.outlinedTextField. It unwraps the
 * keyboard options from their holder, turns the nullable singleLine into a plain boolean and
 * forwards the defaults mask, so the screens can keep passing boxed and wrapped values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's OutlinedTextField(String) as the files call it. R8 dropped enabled, the icon, prefix,
 * suffix and supporting-text slots, isError and shape, which keep their defaults; the masks
 * follow OutlinedTextField's own parameter positions.
 */
public final class OutlinedTextFields {
    private OutlinedTextFields() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle, Function2 label,
            Function2 placeholder, VisualTransformation visualTransformation, KeyboardTypeOptions keyboardOptions, KeyboardActions keyboardActions,
            Boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, TextFieldColors colors,
            Composer composer, int changed, int changed1, int defaults) {
        // A null keyboardOptions reaches the adapter as null rather than as an empty options
        // object. singleLine counts as true only when it is Boolean.TRUE; both null and FALSE give
        // false.
        MaterialAdapters.outlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder,
                visualTransformation, keyboardOptions == null ? null : keyboardOptions.options, keyboardActions,
                singleLine != null && singleLine, maxLines, minLines, interactionSource, colors,
                defaults, composer, 0, 0);
    }
}
