package onboardingend

/**
 * What the user does on the onboarding-session end screen.
 */
interface AssessmentAction

/**
 * The end screen's actions: one of the three answers chosen, next, back, and the pending view
 * event handled.
 */
enum class AssessmentEvent : AssessmentAction {
    DefaultOptionSelected,
    FinalPhaseSelected,
    InitialPhaseSelected,
    NextClicked,
    BackClicked,
    ViewEventHandled,
}
