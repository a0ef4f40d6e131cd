/*
 * Works as a two-argument suspending lambda that takes a ScopeHolder, passes it to
 * ContextSwitcher.runOn with ThreadKind.Main, and returns what that call returns.
 */
package unnamed

class MainDispatchLauncher(completion: Continuation) : RestrictedLambda(completion), ComposeFunction {
    var resumeLabel = 0
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHolder
        return (create(p2 as Continuation, scope) as MainDispatchLauncher).invokeSuspend(
            Unit
        )
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        val launcher = MainDispatchLauncher(completion)
        launcher.receiver = value
        return launcher
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel == 1) {
                CoroutineSupport.throwOnFailure(result)
                // On resume, the value produced by runOn becomes this lambda's own result.
                return result
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        CoroutineSupport.throwOnFailure(result)
        val scope = receiver as ScopeHolder
        // resumeLabel is set before runOn so that a later resume takes the label 1 path.
        resumeLabel = 1
        return ContextSwitcher.runOn(scope, ThreadKind.Main, this)
    }
}
