package exercise3

import app.holder.TextHolder2
import executors.OnboardingViewEvent
import list.MainNavDestinationList

/**
 * A null viewEvent means this state carries no event to act on.
 */
data class ExerciseSelectionState(
    val exercises: MainNavDestinationList,
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val viewEvent: OnboardingViewEvent?
)
