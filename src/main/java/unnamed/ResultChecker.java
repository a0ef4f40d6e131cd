/*
 * Only forwards to ComposeSpacing.materialize with the same composer and modifier; the private
 * constructor keeps it a holder of this static call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composer.materializeModifier under another of the files' names (ComposeSpacing.materialize).
 */
public final class ResultChecker {
    private ResultChecker() {
    }

    public static ModifierAdapter materialize(Composer composer, Modifier modifier) {
        return ComposeSpacing.materialize(composer, modifier);
    }
}
