/*
 * A ModifierAdapter that only wraps the given Modifier, passing it unchanged to the superclass.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A fill-size modifier (foundation-layout's FillElement, which is not public) as the files hold it.
 */
public final class FillElement extends ModifierAdapter {
    public FillElement(Modifier modifier) {
        super(modifier);
    }
}
