/*
 * Immutable snapshot of the player UI: the current screen, session and assessment data, dialog,
 * night-mode, screen-on and debug flags, plus two flags derived from the screen.
 */
package player2

import app.exercise.model.Assessment
import app.files.AppFilesDirs
import app.work.GoalDisclaimerViewEvent

data class GarneTorState(
    val isInteractive: Boolean?,
    val screen: AppFilesDirs,
    val hasAudioFinished: Boolean,
    val sessionId: String?,
    val assessment: Assessment?,
    val exerciseViewData: ExerciseViewData?,
    val isCloseConfirmDialogVisible: Boolean,
    val hasNightMode: Boolean,
    val isNightBackgroundVisible: Boolean,
    val viewEvent: GoalDisclaimerViewEvent?,
    val keepScreenOn: Boolean,
    val showDebugInfo: Boolean,
    val debugInfoData: DebugInfoData
) {

    /**
     * This is computed in the constructor, and copy() runs the constructor again, so it always
     * follows screen. It is false for the result, end and onboarding-end screens and true for
     * every other screen.
     */
    val hasStandardChrome: Boolean = when (screen) {
        is ResultScreen, is EndScreen, is OnboardingEnd -> false
        else -> true
    }
    /**
     * True only on ResultScreen, where hasStandardChrome is false.
     */
    val isSpecialScreen: Boolean = screen is ResultScreen
}
