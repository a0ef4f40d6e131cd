/*
 * Java-facing bridge that takes the full AlertDialog parameter list. Only the callback, the
 * modifier and the four content slots reach ComposeAdapters.alertDialog, with the slots cast to
 * Function2 composable lambdas.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * material3 AlertDialog and the composer's key hash as the files call them. The dialog's colours,
 * shape, elevation and properties keep their defaults (the files pass none).
 */
public final class ComposeButtons {
    private ComposeButtons() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void alertDialog(ClickCallback onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float tonalElevation, Object properties, Composer composer, int changed, int changed1, int defaults) {
        // A non-null slot that is not a Function2 throws ClassCastException, while a null slot
        // passes through and is left out of the dialog.
        ComposeAdapters.alertDialog(onDismissRequest, (Function2) confirmButton, modifier, (Function2) dismissButton,
                (Function2) title, (Function2) text, composer, 0);
    }

    /**
     * The hash of the composer's current group path, which stays the same across recompositions at
     * the same call site.
     */
    public static int compoundKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
