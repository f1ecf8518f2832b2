package app.analytics.events

import app.exercise.model.Goal

/**
 * Triggered when the Toolkit intro screen shows
 *
 * @param goalId The enum value of the goal this is shown for
 */
data class Toolkit(val goalId: Goal) : AnalyticsEvent(
    // The screen name depends on the position of the goal in its enum
    when (goalId.ordinal) {
        /**
         * Inserting or reordering Goal constants changes which screen name is sent; any ordinal
         * not listed throws.
         */
        0 -> "sleep_better_intro_guide_toolkit"
        1 -> "reduce_stress_intro_guide_toolkit"
        2 -> "eat_well_intro_guide_toolkit"
        5 -> "focus_intro_guide_toolkit"
        /**
         * Both ordinals report the same smoking screen.
         */
        7, 10 -> "quit_a_habit_smoking_intro_guide_toolkit"
        8 -> "quit_a_habit_vaping_intro_guide_toolkit"
        else -> error("Unsupported goalId for toolkit screen: $goalId")
    }
)
