package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's Button and TextButton as the files call them.
 */
public final class Buttons {
    private Buttons() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, content). R8 dropped one of the trailing
     * optional arguments; elevation, border, contentPadding and interactionSource keep their
     * defaults. The masks follow Button's own parameter positions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation, Object border,
            Object contentPadding, ComposableLambdaAdapter content, Composer composer, int changed, int defaults) {
        MaterialAdapters.button(onClick, modifier, enabled, shape, colors,
                (Function3) content, defaults, composer, 0);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, content). R8 dropped three of the
     * optional arguments; the masks follow TextButton's own parameter positions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation, ComposableLambdaAdapter content,
            Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, null,
                null, (Function3) content, composer, changed, defaults);
    }
}
