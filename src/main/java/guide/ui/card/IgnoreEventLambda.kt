/*
 * A single shared GoalChangeEvent handler that ignores every event it gets.
 */
package guide.ui.card

import app.goalchange.event.GoalChangeEvent

object IgnoreEventLambda : (GoalChangeEvent) -> Unit {
	override fun invoke(it: GoalChangeEvent) = Unit
}
