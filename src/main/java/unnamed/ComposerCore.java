/*
 * A subclass with no members that ComposerImpl.of instantiates for every new wrapper; the
 * constructor only hands the real composer up.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Another of the project's names for the composer wrapper: every member is in ComposerImpl. The
 * names form one line of subclasses so that a cast to any of them holds for the wrapper.
 */
public class ComposerCore extends GroupComposer {
    ComposerCore(Composer real) {
        super(real);
    }
}
