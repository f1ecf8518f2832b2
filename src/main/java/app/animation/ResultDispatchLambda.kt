/*
 * Runs a suspending animation of the source's animatable toward a packed offset. It reports the
 * outcome to the handler's onFinished callback only when the animation ended with reason 2.
 */
package app.animation

import coroutines.Outcomes
import coroutines.Resumable
import coroutines.SuspendBlock
import coroutines.SuspendState
import coroutines.TaskScope
import motion.AnimResult
import motion.Animator
import units.PackedOffset

class ResultDispatchLambda(
    @JvmField val source: UpdateSource,
    @JvmField val capture3: Long,
    @JvmField val capture1: StateChangeHandler,
    continuation: Resumable<*>?,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 means not started, 1 means waiting on animateTo.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Resumable<*>): Resumable<*> =
        ResultDispatchLambda(source, capture3, capture1, completion)

    /**
     * Each invocation builds a fresh instance bound to the given completion and starts it with
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope, p2 as Resumable<*>) as ResultDispatchLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Outcomes.throwOnFailure(outcome)
        } else {
            Outcomes.throwOnFailure(outcome)
            val animatable = source.animatable
            val target = PackedOffset(capture3)
            val spec = capture1.animationSpec
            // The label is set before the call, so a later resume enters the label 1 branch
            // instead of starting the animation again.
            label = 1
            outcome = Animator.animateTo(animatable, target, spec, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val animResult = outcome as AnimResult
        // End reason 2: the animation ran to its target
        if (animResult.endReason == 2) {
            val function = capture1.onFinished
            if (function != null) {
                val offset = source.offset
                // Passes the source's current offset and the animation's final value.
                function.invoke(PackedOffset(offset), animResult.endState.valueState.value)
            }
        }
        return Unit
    }
}
