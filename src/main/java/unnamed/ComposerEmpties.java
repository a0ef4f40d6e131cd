/*
 * Holds Compose's empty-slot sentinel; a rememberedValue() result identical to EMPTY means nothing
 * was remembered there yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's empty-slot marker (Composer.Empty), as rememberedValue() returns it.
 */
public final class ComposerEmpties {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerEmpties() {
    }
}
