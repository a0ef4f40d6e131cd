package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8's name for a restart group's scope as ComposerImpl.u() hands it out: the restart block set in
 * d runs when Compose recomposes the group.
 */
public final class s21 {
    public Function2<Object, Object, Object> d;
}
