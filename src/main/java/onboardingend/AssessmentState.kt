package onboardingend

import app.result.LoadState
import app.result.SuccessState
import subscription.Subscription

/**
 * The onboarding-session end screen: what the chosen answer shows ([content]), whether the user has
 * a subscription, the answer chosen, and a pending view event.
 */
data class AssessmentState(
    val content: AssessmentContent?,
    val isSubscribed: Boolean,
    val selection: AssessmentSelection?,
    val viewEvent: AssessmentViewEvent?,
)

/** An answer to the end screen's assessment question. */
sealed interface AssessmentSelection

/** The default answer: the session helped (it counts as an improvement). */
enum class AssessmentOption : AssessmentSelection {
    Default,
}

/** The answers that name a phase of the change: only starting, or at its end. */
enum class AssessmentPhase : AssessmentSelection {
    Initial,
    Final,
}

/** A one-shot navigation of the end screen, held until the screen reports it handled. */
sealed interface AssessmentViewEvent

data object NavigateNext : AssessmentViewEvent

data object NavigateBack : AssessmentViewEvent

/** What the screen shows for a chosen answer: the answer, and whether it counts as improved. */
data class AssessmentContent(
    val selection: AssessmentSelection,
    val isImproved: Boolean,
)

/** Whether the loaded subscription state holds a subscription. */
val LoadState<Subscription?>.isActive: Boolean
    get() = (this as? SuccessState<Subscription?>)?.data != null
