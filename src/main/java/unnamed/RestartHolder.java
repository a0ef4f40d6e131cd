package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A restart group's scope as ComposerImpl.endRestartGroupHolder() hands it out: the restart block set in
 * block runs when Compose recomposes the group.
 */
public final class RestartHolder {
    public Function2<Object, Object, Object> block;
}
