package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The project's name for androidx.compose.runtime.Composer; ComposerImpl implements it.
 */
public interface ComposeHost extends Composer {
}
