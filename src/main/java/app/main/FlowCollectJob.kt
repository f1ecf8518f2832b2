/*
 * A suspend lambda built as a state machine. invoke makes a fresh instance through create and runs
 * invokeSuspend. At label 0 it binds flow to the owner's lifecycle and starts collecting into
 * collector; label 1 is the resume once that collection ends. flowWithLifecycle collects upstream
 * only while the lifecycle is at least minState, cancelling when it drops below and restarting
 * when it returns. The flow completes when the lifecycle is destroyed, so the job normally lives
 * as long as the owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.main

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle.State
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.throwOnFailure
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Collects [flow] into [collector], bound to the lifecycle of [lifecycleOwner] at [minState]. */
class FlowCollectJob(
    @JvmField val flow: kotlinx.coroutines.flow.Flow<Any?>,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val minState: State,
    @JvmField val collector: FlowCollector<Any?>,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    /**
     * The resume point is 0 before collection and 1 after it. Any other value means resume came
     * before invoke, which throws.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        FlowCollectJob(flow, lifecycleOwner, minState, collector, completion as kotlin.coroutines.Continuation<Any?>)

    override operator fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        (create(scope, completion) as FlowCollectJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The lifecycle is read on the first run, not at construction.
                val lifecycle = lifecycleOwner.lifecycle
                val lifecycleFlow = flow.flowWithLifecycle(lifecycle, minState)
                label = 1
                // If collection finishes without suspending, control falls through to return Unit
                // in this same call.
                if (suspend { lifecycleFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            // A collection that ended in failure, such as cancellation, is rethrown here instead
            // of returning Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
