/*
 * After a half-second wait, reports a NavigateToResult state's score and flags, then calls onDone.
 */
package app.visibility

import app.garsara.outro.NavigateToResult
import app.viewevents.ClickableCard
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ReportAfterDelayJob(
    private val reporter: (score: Double, isInvite: Boolean, isOnboarding: Boolean) -> Unit,
    private val state: ClickableCard,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        val halfSecond = 0.5.toDuration(DurationUnit.SECONDS)
        delay(halfSecond)
        // State must be a NavigateToResult; otherwise this cast throws and neither reporter nor
        // onDone runs.
        val navigateState = state as NavigateToResult
        reporter.invoke(navigateState.score, navigateState.isInvite, navigateState.isOnboarding)
        onDone()
    }
}
