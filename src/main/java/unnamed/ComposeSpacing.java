package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Static composition helpers that R8 merged into one class (p6 is R8's name for it).
 */
public class ComposeSpacing {
    ComposeSpacing() {
    }

    /** The modifier with its composed parts resolved against the composer (Composer.materializeModifier). */
    public static ModifierAdapter materialize(Composer composer, Modifier modifier) {
        return ModifierAdapter.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    public static ModifierAdapter M(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static ModifierAdapter materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}
