package app.sollevik.start

import executors.OnboardingViewEvent

/** What the user does on the test's intro. */
abstract class StartInstructionsAction

typealias StartInstructionsEvent = StartInstructionsAction

/** Play: the screen starts the test. */
object PlayAction : StartInstructionsAction()

/** On from the intro: to the eye instructions when the exercise is playable. */
object ExploreAction : StartInstructionsAction()

/** Back: leave the intro. */
object BackAction : StartInstructionsAction()

/** The pending event has been handled. */
object CloseAction : StartInstructionsAction()

/** The event that starts the test. */
object StartViewEvent : OnboardingViewEvent()

/** The event that takes the screen back. */
object StartProgressEvent : OnboardingViewEvent()

/** The intro's other events. */
object StartInstructionsEvents {
    /** The exercise is not playable: onboarding goes on without it. */
    @JvmField
    val finishOnboarding: OnboardingViewEvent = object : OnboardingViewEvent() {
        override fun toString() = "FinishOnboarding"
    }
}
