/*
 * The same Composer.Empty sentinel as ComposerEmpties.EMPTY, read once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's empty-slot marker as the readable files compare with it.
 */
public final class ComposerMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerMarkers() {
    }
}
