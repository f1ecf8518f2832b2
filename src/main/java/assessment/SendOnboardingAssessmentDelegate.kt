package assessment

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PostAssessmentReported
import app.navigation5.PlayerDestination
import onboardingend.AssessmentAction
import onboardingend.AssessmentEvent
import onboardingend.AssessmentOption
import onboardingend.AssessmentState
import viewmodel.base.ViewStateListener

/**
 * Sends the onboarding session's assessment: when the user goes on from the end screen with an
 * answer chosen, it is reported as the exercise's post assessment (improved for the default
 * answer only).
 */
class SendOnboardingAssessmentDelegate(
    private val analytics: AnalyticsDispatcher,
    private val destination: PlayerDestination,
) : ViewStateListener<AssessmentAction, AssessmentState> {
    override fun onAction(action: AssessmentAction, oldState: AssessmentState) {
        val selection = oldState.selection ?: return
        if (action != AssessmentEvent.NextClicked) return
        analytics.logEvent(
            PostAssessmentReported(
                hasImproved = selection is AssessmentOption,
                exerciseId = destination.exerciseId,
                isInteractive = destination.isInteractive ?: false,
                variantId = destination.variantId,
                graphVersion = null,
                audioVersion = null,
                sessionId = null,
            )
        )
    }

    override fun onStateChanged(state: AssessmentState, oldState: AssessmentState) {
        // Nothing to send on a state change
    }
}
