/*
 * A resumable two-step block that asks the node's focusRequester to request. If that suspends, it
 * returns the suspend marker and later resumes at step 1, which only checks the result. Invoke
 * builds a fresh copy for each launch.
 */
package app.ui.content

import continuations.TaskContinuation
import coroutines.LaunchScope
import results.ResultChecks
import suspension.SuspendMarker
import tasks.SuspendBlock

class FocusRequestCoroutine(val focus: FocusTrackingNode, completion: TaskContinuation?) :
SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {


	override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
		return FocusRequestCoroutine(focus, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as LaunchScope, p2 as TaskContinuation) as FocusRequestCoroutine).invokeSuspend(
			Unit
		)
	}

	override fun invokeSuspend(o: Any?): Any? {
		val coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED
		when (step) {
			0 -> {
				ResultChecks.throwOnFailure(o)
				val accessor = focus.focusRequester
				// Step is advanced before the call, so a resumption after suspension lands on step
				// 1 instead of requesting again.
				step = 1
				if (accessor.request(null, this) === coroutineSingletons
				) {
					return coroutineSingletons
				}
			}
			1 -> ResultChecks.throwOnFailure(o)
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}

	var step : Int = 0
}
