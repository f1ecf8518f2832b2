/*
 * Immutable state for exercise selection: the item list, the title and subtitle text, and an
 * optional OnboardingViewEvent that is null when none is set.
 */
package exercise3

import app.holder.TextHolder2
import exercise2.ExerciseSelectionItem
import executors.OnboardingViewEvent
import list.MainNavDestinationList

data class ExerciseSelectionState(
    val exercises: MainNavDestinationList<ExerciseSelectionItem>,
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val viewEvent: OnboardingViewEvent?
)
