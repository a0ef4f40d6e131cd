package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8's name for a node factory (ComposeUiNode.Constructor), handed to ComposerImpl.l.
 */
public interface jn extends Function0<Object> {
}
