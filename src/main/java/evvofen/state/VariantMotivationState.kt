package evvofen.state

import app.holder.TextHolder
import app.theme2.IconResource

data class VariantMotivationState(
    val icon: IconResource,
    val title: TextHolder,
    val description: TextHolder,
    val trackerData: TrackerViewState
) : ViewState(
    progress = 1F,
    isBaselineStage = false
) {
    override fun buildState(): IconResource {
        return icon
    }

    override val enabled: Boolean
        get() = isCompleted
    /**
     * True once the current day reaches the last index. For example, with totalDays 7 it completes
     * at currentDayIndex 6.
     */
    private val isCompleted: Boolean
        get() = trackerData.currentDayIndex >= trackerData.totalDays - 1
}
