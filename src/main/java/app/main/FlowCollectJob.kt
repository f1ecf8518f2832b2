package app.main

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.FlowExtKt.flowWithLifecycle.1
import androidx.lifecycle.Lifecycle.State
import kotlinx.coroutines.flow.FlowCollector
import qh.k_2
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Collects [flow] into [collector], bound to the lifecycle of [lifecycleOwner] at [minState]. */
class FlowCollectJob(
    @JvmField val flow: kotlinx.coroutines.flow.Flow,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val minState: State,
    @JvmField val collector: FlowCollector,
    completion: kotlin.coroutines.Continuation?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation, Any?> {
    /**
     * 0 means not started and 1 means resumed after the collect call. Any other value throws.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation =
        FlowCollectJob(flow, lifecycleOwner, minState, collector, completion)

    override operator fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation): Any? =
        (create(scope, completion) as FlowCollectJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                k_2.b(result)
                val lifecycle = lifecycleOwner.lifecycle
                // The collector receives the flow built from lifecycle, minState and flow, never
                // flow itself.
                val lifecycleFlow = mg.u_2.W0(1(lifecycle, minState, flow, null))
                // label is set to 1 before collecting, so a resume after suspension goes to branch
                // 1.
                label = 1
                if (lifecycleFlow.d(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> k_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This is reached only after collection has completed.
        return Unit
    }
}
