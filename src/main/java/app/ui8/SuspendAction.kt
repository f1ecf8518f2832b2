package app.ui8

import L.w2_2
import Zi.H_2
import qh.k_2
import wh.i_2

class SuspendAction(
    store: w2_2,
    completion: uh.a_2?,
) : i_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    val store: w2_2 = store

    override fun create(
        value: Any?,
        completion: uh.a_2,
    ): uh.a_2 = SuspendAction(store, completion)

    /**
     * Every call goes through create, so each run starts from a fresh instance with label 0.
     */
    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? = (create(scope as H_2, completion as uh.a_2) as SuspendAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = vh.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                k_2.b(result)
                // label is set to 1 before store.b runs. A resume after suspension then takes the
                // 1 branch and returns Unit.
                label = 1
                if (store.b(this) === suspended) return suspended
            }
            1 -> k_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
