/*
 * Runs one of three press-related suspending jobs, chosen by kind. Kind 0 looks for an enabled
 * scroll container among the pressable node's ancestors, or for an Android view parent that delays
 * pressed state; if either is found it waits a tap delay. It then emits a PressState and stores it
 * on the node. Kind 1 animates from a FrameSource's value at frameTime. Kind 2 releases any press
 * held in a ValueState, then emits and stores a new PressState. receiver keeps what each job needs
 * after it resumes.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewParent

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendEffectWorker(
    val target: Any?,
    val frameTime: Long,
    val effect: Any?,
    completion: Continuation,
    val kind: Int
) : SuspendLambda(2, completion), ComposeFunction {
    var resumeLabel = 0
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation, p1) as SuspendEffectWorker).invokeSuspend(
            Unit
        )
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        when (kind) {
            // Only kind 1 keeps receiver, which is the FrameScope its invokeSuspend reads. Any
            // kind other than 0 or 1 becomes 2.
            0 -> return SuspendEffectWorker(target, frameTime, effect, completion, 0)
            1 -> {
                val worker = SuspendEffectWorker(target, frameTime, effect, completion, 1)
                worker.receiver = value
                return worker
            }
            else -> return SuspendEffectWorker(target, frameTime, effect, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val pressable = target as PressableNode
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val attachedNode = pressable.node
                        if (!attachedNode.isAttached) throw IllegalStateException("visitAncestors called on an unattached node")
                        var ancestor: UiNode? = attachedNode.parent
                        var item: LayoutItem? = NodeUtils.requireLayoutItem(pressable)
                        // Becomes 1 once an enabled scroll container is found among the ancestors
                        var scrollable = 0
                        search@ while (item != null) {
                            // Only chains whose head has bit 0x40000 in childKindSet are searched,
                            // and within them only nodes that have that bit in kindSet.
                            if (((item.chain.head as UiNode).childKindSet and 0x40000) != 0) {
                                while (ancestor != null) {
                                    if ((ancestor.kindSet and 0x40000) != 0) {
                                        var current: UiNode? = ancestor
                                        // A delegating node can hold several matching delegates. A
                                        // single match is followed directly; when there are more,
                                        // they all go onto this stack.
                                        var stack: NodeStack? = null
                                        while (current != null) {
                                            if (current is KeyedNode) {
                                                val proceed: Int
                                                if (ScrollContainerNode.TRAVERSE_KEY == current.traverseKey()) {
                                                    // Once scrollable is 1 it stays 1; otherwise it
                                                    // becomes 1 only for an enabled container. proceed
                                                    // is 0 exactly when scrollable is 1, and that ends
                                                    // the whole ancestor search.
                                                    scrollable = if (scrollable == 0 && !(current as ScrollContainerNode).enabled) 0 else 1
                                                    proceed = scrollable xor 1
                                                } else {
                                                    proceed = 1
                                                }
                                                if (proceed == 0) break@search
                                            } else if ((current.kindSet and 0x40000) != 0 && current is DelegatingUiNode) {
                                                var delegate: UiNode? = current.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x40000) != 0) {
                                                        // With one match, current becomes that delegate. At
                                                        // the second match, the first one is moved from
                                                        // current onto the stack together with this one.
                                                        if (++count == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (stack == null) stack = NodeStack(arrayOfNulls<UiNode>(16))
                                                            if (current != null) {
                                                                stack.add(current)
                                                                current = null
                                                            }
                                                            stack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                // A single matching delegate is visited next without
                                                // using the stack.
                                                if (count == 1) continue
                                            }
                                            current = NodeUtils.popOrNull(stack)
                                        }
                                    }
                                    ancestor = ancestor.parent
                                }
                            }
                            // After each layout item's chain, the search moves to the parent item
                            // and starts again from the tail node of its chain.
                            item = item.parentItem()
                            val chain = item?.chain
                            ancestor = if (chain != null) chain.tail as TailNode else null
                        }
                        var shouldDelay = true
                        // With no scrollable ancestor node, the press is still delayed if a
                        // ViewGroup parent returns true from shouldDelayChildPressedState. The
                        // walk stops at the first parent that is not a ViewGroup.
                        if (scrollable == 0) {
                            val delayMarker = PressDelays.marker
                            var parent: ViewParent? = ClickableNodeHelper.view(pressable).parent
                            shouldDelay = false
                            while (parent != null && parent is ViewGroup) {
                                if (parent.shouldDelayChildPressedState()) {
                                    shouldDelay = true
                                    break
                                }
                                parent = parent.parent
                            }
                        }
                        if (shouldDelay) {
                            resumeLabel = 1
                            // If the delay suspends, the resume arrives at label 1, which falls
                            // through to emitting the press below.
                            if (CommonUtils.delayPress(PressDelays.tapDelay, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(result)
                    2 -> {
                        val pending = receiver as PressState
                        CoroutineSupport.throwOnFailure(result)
                        // Label 2 means the emit suspended, so the saved press is stored only
                        // after the emit has finished.
                        pressable.pressState = pending
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val press = PressState(frameTime)
                val interactions = effect as InteractionSink
                // The press is saved in receiver before emit so that the label 2 branch can store
                // it if emit suspends.
                receiver = press
                resumeLabel = 2
                if (interactions.emit(press, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                pressable.pressState = press
                return Unit
            }
            1 -> {
                val source = target as FrameSource
                if (resumeLabel == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = receiver as FrameScope
                    // The source's value at frameTime is the starting value for animateFrame; a
                    // resume at label 1 only checks the result.
                    val start = source.valueAt(frameTime)
                    val step = AnimationStep(effect as FrameEffect, source, scope, 3)
                    resumeLabel = 1
                    if (CoroutineSupport.animateFrame(start, null, step, this, 12) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (resumeLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineSupport.throwOnFailure(result)
                }
                return Unit
            }
            else -> {
                // effect may be null, in which case nothing is emitted and the state is updated
                // directly.
                val interactions = effect as InteractionSink?
                val state = target as ValueState
                when (resumeLabel) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val value = state.getValue() as PressState?
                        if (value != null) {
                            val release = ReleaseState(value)
                            if (interactions != null) {
                                // The state is kept in receiver so that label 1 can clear it after
                                // a suspended emit.
                                receiver = state
                                resumeLabel = 1
                                if (interactions.emit(release, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            state.setValue(null)
                        }
                    }
                    1 -> {
                        val pendingState = receiver as ValueState
                        CoroutineSupport.throwOnFailure(result)
                        pendingState.setValue(null)
                    }
                    2 -> {
                        val pending = receiver as PressState
                        CoroutineSupport.throwOnFailure(result)
                        state.setValue(pending)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This is reached after label 0 or label 1. The new press is stored after its emit
                // finishes, or at once when interactions is null.
                val press = PressState(frameTime)
                if (interactions != null) {
                    receiver = press
                    resumeLabel = 2
                    if (interactions.emit(press, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                state.setValue(press)
                return Unit
            }
        }
    }
}
