/*
 * Holds an optional view event with hand-written value semantics, where equality, hash and copy
 * all depend only on viewEvent.
 */
package app.events

import app.core.CoroutineLauncher

class ChangeGoalEntryPointState(
	val viewEvent: CoroutineLauncher?
){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChangeGoalEntryPointState) return false

		if (viewEvent != other.viewEvent) return false

		return true
	}

	override fun hashCode(): Int {
		// Two states with null events are equal and both hash to 0.
		return viewEvent?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "ChangeGoalEntryPointState(viewEvent=$viewEvent)"
	}

	fun copy(viewEvent: CoroutineLauncher? = this.viewEvent): ChangeGoalEntryPointState = ChangeGoalEntryPointState(viewEvent)
}
