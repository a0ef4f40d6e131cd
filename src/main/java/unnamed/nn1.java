package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * R8's name for material3's Button, TextButton (e) and rememberComposableLambda (N), merged into one class.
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
    public static void a(b30 onClick, Modifier modifier, boolean enabled, u51 shape, dg colors, Object elevation, Object border,
            Object contentPadding, xl content, Composer composer, int changed, int defaults) {
        MaterialAdapters.button((Function0) onClick, modifier, enabled, shape, colors == null ? null : colors.colors,
                (Function3) content, defaults, composer, 0);
    }

    /**
     * TextButton(onClick, modifier, enabled, ..., content): the arguments R8 dropped and the
     * defaulted ones (shape, colours, elevation, border, padding) keep their defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(b30 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, xl content,
            Composer composer, int changed, int defaults) {
        MaterialAdapters.textButton((Function0) onClick, modifier, enabled, (Function3) content, defaults, composer, 0);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static xl N(int key, Object block, Composer composer) {
        return xl.remember(key, block, composer);
    }
}
