/*
 * Motivation card with a day tracker. It passes a fixed progress of 1F and false to ViewState.
 */
package evvofen.state

import app.holder.TextHolder2 as TextHolder
import app.theme2.IconResource

data class VariantMotivationState(
    val icon: IconResource,
    val title: TextHolder,
    val description: TextHolder,
    val trackerData: TrackerViewState
) : ViewState(
    1F,
    false
) {
    override fun buildState(): IconResource {
        return icon
    }

    /**
     * With totalDays 7, it is enabled from currentDayIndex 6 onward, including any index past the
     * end.
     */
    override fun isEnabled(): Boolean = isCompleted
    private val isCompleted: Boolean
        get() = trackerData.currentDayIndex >= trackerData.totalDays - 1
}
