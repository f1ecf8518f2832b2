/*
 * A single shared CreditAction handler that ignores every action it gets.
 */
package guide.ui.expandable

import app.credit.state.CreditAction

object IgnoreArgLambda : (CreditAction) -> Unit {
	override fun invoke(it: CreditAction) = Unit
}
