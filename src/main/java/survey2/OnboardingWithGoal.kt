/*
 * Navigation destination type carrying a single Goal as goalId.
 */
package survey2

import app.exercise.model.Goal
import navigation.NavDestinationType

data class OnboardingWithGoal(
    val goalId: Goal
) : NavDestinationType()
