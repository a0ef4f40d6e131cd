/*
 * Runs one of two suspend actions picked by kind. Kind 0 casts the owner's node to
 * SuspendFunction3 and calls it with flow and value. Kind 1 collects the owner's upstream through
 * an ActionHandler that holds a fresh Ref and the scope.
 */
package unnamed

class ActionRunner private constructor(
    private val kind: Int,         // 0 = run the owner's block for one value, 1 = collect the owner's upstream
    private val owner: LayoutCoroutineNode,
    private val flow: SuspendFunction,
    private val value: Any?
) {
    constructor(owner: LayoutCoroutineNode, flow: SuspendFunction) : this(1, owner, flow, null)

    constructor(owner: LayoutCoroutineNode, flow: SuspendFunction, value: Any?) : this(0, owner, flow, value)

    suspend fun run(scope: Scope) {
        if (kind == 0) {
            (owner.node as SuspendFunction3).invoke(flow, value)
        } else {
            val ref = Ref<Any?>()
            val outer = owner
            outer.upstream.collect(
                ActionHandler(ref, scope, outer, flow, 0)
            )
        }
    }
}
