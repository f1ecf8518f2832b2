/*
 * Runs one of three suspend bodies, chosen by caseIndex, each fed the Float held in value. The
 * Function3 invoke converts its second argument to Float and hands off to invoke(value,
 * continuation). That method builds a fresh instance with the same receiver and caseIndex, stores
 * the value, and runs invokeSuspend once with a success result. Cases 0 and 1 pass the receiver's
 * state, animation config and target to SwipeSettle.animate or ComposeHelpers.animate and may
 * suspend there. Case 2 calls the receiver as a Function1 and returns at once.
 */
package app.ui.compose

import helpers.ComposeHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * 3-arity suspend lambda. Cases 0 and 1 animate the request's state with the given value,
 * case 2 forwards the value to a Function1 callback.
 */
class AnimateSuspendLambda(
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Resume point for cases 0 and 1. It is 0 before the first step and is set to 1 just before
     * the animate call, so a later resume reaches the finishing branch. Any other value throws
     * IllegalStateException.
     */
    var label: Int = 0
    /**
     * Input for the body. invoke(value, continuation) writes it on the new instance before
     * invokeSuspend reads it, so it must be set before the first step runs.
     */
    var value: Float = 0f

    /**
     * The first argument is ignored. The second may be any Number (an Int 5 becomes 5.0f), and the
     * third must be the continuation that receives the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invoke((p2 as Number).toFloat(), p3 as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                // On resume with label 1, getOrThrow rethrows a failed animation; otherwise the
                // body completes with Unit.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val value = value
                    val request = receiver as SettleRequest
                    val state = request.state
                    // label is set before the call. If animate returns COROUTINE_SUSPENDED, the
                    // resume then enters the label-1 branch instead of starting the animation a
                    // second time.
                    label = 1
                    if (SwipeSettle.animate(state, value, request.animationConfig, request.animationTarget, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val value = value
                    val request = receiver as SettleRequest
                    val state = request.state
                    // Same sequence as case 0; only the animate function differs, so the resume
                    // handling must stay in step with it.
                    label = 1
                    if (ComposeHelpers.animate(state, value, request.animationConfig, request.animationTarget, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                // Case 2 never suspends, so any label other than 0 means a resume arrived before a
                // first invoke.
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val value = value
                (receiver as Function1<Float, Any?>).invoke(value)
                Unit
            }
        }
    }

    /**
     * Each call allocates its own instance. Two concurrent invokes therefore keep separate label
     * and value fields, and the caller's continuation receives the result or the
     * COROUTINE_SUSPENDED marker.
     */
    fun invoke(value: Float, p2: Continuation<Any?>): Any? = when (caseIndex) {
        0 -> {
            val lambda = AnimateSuspendLambda(receiver as SettleTarget, p2, 0)
            lambda.value = value
            lambda.invokeSuspend(Result.success(Unit))
        }
        1 -> {
            val lambda = AnimateSuspendLambda(receiver as SettleTarget, p2, 1)
            lambda.value = value
            lambda.invokeSuspend(Result.success(Unit))
        }
        else -> {
            val lambda = AnimateSuspendLambda(receiver as Function1<*, *>, p2, 2)
            lambda.value = value
            lambda.invokeSuspend(Result.success(Unit))
        }
    }
}
