/*
 * Static helper that sets a justification mode on a StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class JustificationHelper {
    public static final void setJustification(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }
}
