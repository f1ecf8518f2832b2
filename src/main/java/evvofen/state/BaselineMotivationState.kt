/*
 * Baseline motivation card with its text, icon and progress; it passes its progress and true to
 * ViewState and builds to its icon.
 */
package evvofen.state

import app.holder.TextHolder2 as TextHolder
import app.theme2.IconResource

data class BaselineMotivationState(
    val icon: IconResource,
    val progress: Float,
    val motivationTitle: TextHolder,
    val guideTitle: TextHolder,
    val stepsCompleted: TextHolder,
    val daysRemaining: TextHolder,
    val description: TextHolder?,
) : ViewState(
    progress,
    true
) {
    /**
     * buildState uses no field but icon.
     */
    override fun buildState(): IconResource {
        return icon
    }

    // Enabled only once the baseline progress is full.
    override fun isEnabled(): Boolean = progress == 1F
}
