package app.ui8

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import qh.k_2
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendAction(
    store: SheetState,
    completion: kotlin.coroutines.Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    val store: SheetState = store

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation,
    ): kotlin.coroutines.Continuation = SuspendAction(store, completion)

    /**
     * Every call goes through create, so each run starts from a fresh instance with label 0.
     */
    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? = (create(scope as CoroutineScope, completion as kotlin.coroutines.Continuation) as SuspendAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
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
