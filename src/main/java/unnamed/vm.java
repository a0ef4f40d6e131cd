package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8's name for androidx.compose.runtime.Composer; ComposerImpl implements it.
 */
public interface vm extends Composer {
}
