package app.main

import Zi.H_2
import androidx.lifecycle.C_2
import androidx.lifecycle.n_2
import androidx.lifecycle.u_2
import cj.j_2
import qh.k_2
import wh.i_2

/** Collects [flow] into [collector], bound to the lifecycle of [lifecycleOwner] at [minState]. */
class FlowCollectJob(
    @JvmField val flow: cj.i_2,
    @JvmField val lifecycleOwner: C_2,
    @JvmField val minState: u_2,
    @JvmField val collector: j_2,
    completion: uh.a_2?,
) : i_2(2, completion), Function2<H_2, uh.a_2, Any?> {
    /**
     * 0 means not started and 1 means resumed after the collect call. Any other value throws.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: uh.a_2): uh.a_2 =
        FlowCollectJob(flow, lifecycleOwner, minState, collector, completion)

    override operator fun invoke(scope: H_2, completion: uh.a_2): Any? =
        (create(scope, completion) as FlowCollectJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = vh.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                k_2.b(result)
                val lifecycle = lifecycleOwner.lifecycle
                // The collector receives the flow built from lifecycle, minState and flow, never
                // flow itself.
                val lifecycleFlow = mg.u_2.W0(n_2(lifecycle, minState, flow, null))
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
