package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8's name for the composer: the class every wrapper made by ComposerImpl.of is, so that casts to
 * each of the project's composer names hold. Every member is in ComposerImpl.
 */
public final class an extends ComposerCore {
    an(Composer real) {
        super(real);
    }
}
