/*
 * Wraps a score and result, deriving a completeness flag and a message chosen by result level.
 */
package hypno.widget

import app.holder.NullStringHolder
import app.holder.ResourceHolder
import app.holder.TextHolder2
import app.garsara.state.HypnoWidgetResult

data class HypnoWidgetState(
    val score: Double?,
    val result: HypnoWidgetResult?,
) {
    /**
     * Both must be present, so a result without a score still counts as incomplete.
     */
    val isComplete = score != null && result != null
    val message: TextHolder2 = when (result) {
        null -> NullStringHolder.NULL
        HypnoWidgetResult.LOW -> ResourceHolder(2131820918)
        HypnoWidgetResult.MEDIUM -> ResourceHolder(2131820919)
        HypnoWidgetResult.HIGH -> ResourceHolder(2131820917)
    }
}
