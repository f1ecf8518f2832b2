/*
 * Immutable data holding one image resource id, six required display texts, an optional
 * debugScore, and an optional viewEvent that defaults to null.
 */
package app.garsara.state

import app.holder.TextHolder2
import app.work.GoalDisclaimerViewEvent

data class GarsaRaResultState(
    val imageRes: Int,
    val title: TextHolder2,
    val description: TextHolder2,
    val level: TextHolder2,
    val frequency: TextHolder2,
    val impact: TextHolder2,
    val mellaLio: TextHolder2,
    val debugScore: TextHolder2?,
    val viewEvent: GoalDisclaimerViewEvent? = null
)
