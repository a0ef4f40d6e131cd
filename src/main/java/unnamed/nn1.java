package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * R8's name for material3's Button, TextButton (e) and for rememberComposableLambda (N), merged into
 * one class.
 */
public final class nn1 {
    private nn1() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, content). R8 dropped one of the trailing
     * optional arguments; elevation, border, contentPadding and interactionSource keep their
     * defaults. The masks follow Button's own parameter positions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, dg colors, Object elevation, Object border,
            Object contentPadding, xl content, Composer composer, int changed, int defaults) {
        MaterialAdapters.button((Function0) onClick, modifier, enabled, shape, colors == null ? null : colors.colors,
                (Function3) content, defaults, composer, 0);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, content). R8 dropped three of the
     * optional arguments; the masks follow TextButton's own parameter positions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, dg colors, Object elevation, xl content,
            Composer composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0) onClick, modifier, enabled, shape, colors == null ? null : colors.colors, null, null, null,
                null, (Function3) content, composer, changed, defaults);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xl N(int key, Object block, Composer composer) {
        return xl.remember(key, block, composer);
    }
}
