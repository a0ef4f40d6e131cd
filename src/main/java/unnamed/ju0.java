package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8's name for material3's OutlinedTextField(String). R8 dropped enabled, the icon, prefix,
 * suffix and supporting-text slots, isError and shape, which keep their defaults; the masks
 * follow OutlinedTextField's own parameter positions.
 */
public final class ju0 {
    private ju0() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle, Function2 label,
            Function2 placeholder, VisualTransformation visualTransformation, fb0 keyboardOptions, KeyboardActions keyboardActions,
            Boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, uj1 colors,
            Composer composer, int changed, int changed1, int defaults) {
        MaterialAdapters.outlinedTextField(value, (Function1) onValueChange, modifier, readOnly, textStyle, label, placeholder,
                visualTransformation, keyboardOptions == null ? null : keyboardOptions.options, keyboardActions,
                singleLine != null && singleLine, maxLines, minLines, interactionSource, colors == null ? null : colors.colors,
                defaults, composer, 0, 0);
    }
}
