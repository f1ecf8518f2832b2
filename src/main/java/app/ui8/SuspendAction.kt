/*
 * Runs SheetState.hide as a resumable coroutine body. invoke builds a fresh instance through
 * create and starts it with Result.success(Unit). invokeSuspend then advances by label: label 0
 * calls hide and returns COROUTINE_SUSPENDED if hide suspends, label 1 handles the later resume,
 * and any other label throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui8

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendAction(
    store: SheetState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    val store: SheetState = store

    /**
     * Each call returns a new instance with label 0 that shares only store, so one run's label
     * never leaks into another.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = SuspendAction(store, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? = (create(scope as CoroutineScope, completion as Continuation<*>) as SuspendAction).invokeSuspend(Result.success(Unit))

    /**
     * In both branches, getOrThrow rethrows a failed result before anything else runs.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // label is set to 1 before store.hide runs. A resume after suspension then takes the
                // 1 branch and returns Unit.
                label = 1
                if (store::hide.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) return suspended
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
