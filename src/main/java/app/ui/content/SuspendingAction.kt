/*
 * A resumable two-step block that emits owner through the label, which must be a NavigationEvent.
 * If the emit suspends, it returns the suspend marker and later resumes at step 1, which only
 * rethrows a failed result. Invoke always starts from a fresh copy.
 */
package app.ui.content

import continuations.TaskContinuation
import coroutines.LaunchScope
import events.NavigationEvent
import events.ShowEvent
import events.UiEvent
import results.ResultChecks
import suspension.SuspendMarker
import tasks.SuspendBlock

class SuspendingAction(val label : ShowEvent,
	val owner: UiEvent,
	continuation: TaskContinuation?
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

	override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
		return SuspendingAction(
			label, owner, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as LaunchScope, p2 as TaskContinuation) as SuspendingAction).invokeSuspend(
			Unit
		)
	}


	override fun invokeSuspend(o: Any?): Any? {
		val coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED
		when (step) {
			0 -> {
				ResultChecks.throwOnFailure(o)
				// Set before emitting, so resuming after suspension goes to the result check
				// instead of emitting twice.
				step = 1
				val x = (label as NavigationEvent).emit(owner, this)
				if (x == coroutineSingletons) return coroutineSingletons
			}

			1 -> ResultChecks.throwOnFailure(o)
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	var step: Int = 0
}
