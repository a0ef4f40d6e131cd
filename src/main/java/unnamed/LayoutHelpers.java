/*
 * Compose helpers: two prebuilt composable lambdas that each show one fixed text, plus thin
 * forwards for clip, Card colours, Card, elevation and LazyColumn. Both lambdas call dialogText,
 * which either skips its group or draws the text with every other Text parameter left at its
 * default. The forwards wrap or unwrap the project's types around ComposeAdapters and ClipKt
 * calls.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Layout helpers that R8 merged into one class: clip, material3 Card and its colours and
 * elevation, LazyColumn, and the close-ticket dialog's fixed title and text.
 */
public class LayoutHelpers {
    /** The close-ticket dialog's title. */
    public static final ComposableLambdaAdapter dialogIcon = ComposableLambdaAdapter.instance(-1369428453, (Function2) (composer, changed) -> dialogText(composer, changed,
            "\u0628\u0633\u062a\u0646 \u062a\u06cc\u06a9\u062a"));
    /** The close-ticket dialog's question. */
    public static final ComposableLambdaAdapter dialogTitle = ComposableLambdaAdapter.instance(-1369428452, (Function2) (composer, changed) -> dialogText(composer, changed,
            "\u0622\u06cc\u0627 \u0627\u0632 \u0628\u0633\u062a\u0646 \u0627\u06cc\u0646 \u062a\u06cc\u06a9\u062a \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f"));

    LayoutHelpers() {
    }

    private static Object dialogText(Object composerArg, Object changedArg, String text) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The group is skipped only when the changed mask's two lowest bits equal 2 and the
        // composer reports it may skip; in every other case the text is drawn.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 131070 has bits 1 to 16 set and bit 0 clear; read as a defaults mask, only the first
            // parameter, the text, comes from here.
            TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Modifier.clip(shape). */
    public static ModifierAdapter clip(Modifier modifier, Shape shape) {
        // The clipped modifier goes into a new ModifierAdapter, so callers keep the project's
        // type.
        return ModifierAdapter.of(ClipKt.clip(modifier, shape));
    }

    /** CardDefaults.cardColors(containerColor). */
    public static CardColorSet cardColors(long containerColor, Composer composer, int changed) {
        // The caller's changed mask is not passed on; 0 goes in its place.
        return new CardColorSet(ComposeAdapters.cardColors(containerColor, composer, 0));
    }

    /** CardDefaults.cardElevation(defaultElevation); the mask leaves the other elevations at their defaults. */
    public static Float cardBorder(float defaultElevation, int defaults) {
        // Returns the elevation unchanged; card() later passes this same Float on as the Card's
        // elevation.
        return defaultElevation;
    }

    /** Card(modifier, shape, colors, elevation, border, content); the border is left at its default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void card(Modifier modifier, Shape shape, CardColorSet colors, Float elevation, Object border, Object content,
            Composer composer, int changed, int defaults) {
        // A null colour set is passed on as null; otherwise its colors field is unwrapped. The
        // content must be a three-argument function, or the cast throws.
        ComposeAdapters.card(modifier, shape, colors == null ? null : colors.colors, elevation, (Function3) content, composer, 0);
    }

    /** LazyColumn(modifier, verticalArrangement, content); the list state and the rest keep their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Arrangement.Vertical verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Function1 content, Composer composer, int changed) {
        // The caller's changed mask is dropped here too, and 0 is passed in its place.
        ComposeAdapters.lazyColumn(modifier, verticalArrangement, content, composer, 0);
    }
}
