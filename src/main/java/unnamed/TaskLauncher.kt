@file:JvmName("TaskLauncher")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a project suspend task (a SuspendLambda such as NotificationCoroutine, taking a scope and a
 * continuation) in [scope], as the block of an effect: the task is handed Scope.of(scope) and this
 * coroutine's continuation, so it may suspend and resume it.
 */
suspend fun runTask(scope: CoroutineScope, task: Function2<Any?, Any?, Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { task.invoke(Scope.of(scope), it) }
