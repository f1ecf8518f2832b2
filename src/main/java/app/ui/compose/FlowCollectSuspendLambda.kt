/*
 * Runs one suspending step that takes a pointer scope and calls w.p1_2.d with two handlers built
 * from owner. invoke first uses create to make a copy bound to the given continuation and scope,
 * then runs invokeSuspend once on that copy. label records whether the call has already been made.
 */
package app.ui.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** 2-arity suspend lambda: hands the pointer scope and two owner callbacks to a suspending handler. */
class FlowCollectSuspendLambda(
    val owner: Owner,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var pointerScope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Every create returns a new instance, so separate invokes do not share pointerScope or
        // label.
        val continuation = FlowCollectSuspendLambda(owner, completion as Continuation<Any?>)
        continuation.pointerScope = value
        return continuation as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FlowCollectSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = pointerScope as p0.y_2
            val owner = this.owner
            val ownerCallback = w.y0_2(owner, null, 1)
            val ownerHandler = OwnerHandler(owner, 1)
            // Set before the call, so a resume after COROUTINE_SUSPENDED enters the label-1
            // branch, which only rethrows a failure or returns Unit.
            label = 1
            if (w.p1_2.d(scope, null, ownerCallback, ownerHandler, this, 3) === state) {
                return state
            }
        }
        return Unit
    }
}
