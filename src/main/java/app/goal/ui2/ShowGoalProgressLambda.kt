/*
 * Starts goal progress when enabled. It reads the current progress value, works out the fraction
 * already completed, and hands every parameter to the config's mutex at default priority.
 */
package app.goal.ui2

import app.progress.GoalProgressConfig
import app.progress.ProgressCalculator
import app.progress.ProgressConfig
import app.progress.ProgressMode
import app.progress.ProgressParams
import app.progress.ProgressStateFlow
import app.progress.model.ProgressValue
import app.ui.content.LockPriority

class ShowGoalProgressLambda(
    private val enabled: Boolean,
    private val goalConfig: GoalProgressConfig,
    private val progressCalculator: ProgressCalculator?,
    private val progressState: ProgressStateFlow
) {
    suspend operator fun invoke() {
        if (!enabled) return
        val progressValue: ProgressValue? = progressState.value
        // The cast throws if goalConfig is not a ProgressConfig.
        val block = goalConfig as ProgressConfig
        val iteration = block.currentIteration()
        val iterations = block.iterations.value
        val reverse = block.reverse.value
        val speed = block.speed.value
        // The starting fraction depends on the sign of the speed
        val completedFraction =
            when {
                // With no progress value, reverse playback starts full at 1 and forward playback
                // at 0. With a value, the calculator decides, falling back to those ends when it
                // is null; for example, speed -1 and no value give 1.
                speed < 0f && progressValue == null -> 1f
                progressValue == null -> 0f
                speed < 0f -> progressCalculator?.computeGoal(progressValue) ?: 1f
                else -> progressCalculator?.computeResult(progressValue) ?: 0f
            }
        val params = ProgressParams(
            block,
            iteration,
            iterations,
            reverse,
            speed,
            progressCalculator,
            progressValue,
            completedFraction,
            false,
            false,
            ProgressMode.Immediately
        )
        block.mutex.mutate(LockPriority.Default, params)
    }
}
