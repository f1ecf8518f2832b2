/*
 * Maps each Goal to its coloured icon drawable. Several habit goals share one icon, and no branch
 * yields null despite the nullable return type.
 */
package app.practice.mapping

import app.R
import app.exercise.model.Goal
import app.exercise.model.Goal.*

object PracticeIconMapper : (Goal) -> Int? {

    // There is no else branch, so a new Goal stops compilation here until it gets an icon.
    override fun invoke(
        from: Goal,
    ): Int? = when (from) {

        ReduceStress ->
            R.drawable.ic_lungs_blue

        SleepBetter ->
            R.drawable.ic_sleep_yellow

        ExerciseStronger ->
            R.drawable.ic_dumbbell_black

        // The habit goals share the cravings icon.
        QuitAHabitSmoking,
        QuitAHabitVaping,
        QuitAHabitAlcohol,
        QuitAnyHabit,
        ControlAnyHabit,
            ->
            R.drawable.ic_cravings_purple

        ManagePain ->
            R.drawable.ic_pain_turquoise

        ImproveFocus ->
            R.drawable.ic_multiple_explore_red

        DealWithLoss ->
            R.drawable.ic_heart_empty_green

        EatBetter ->
            R.drawable.ic_circles_blue

        OvercomeFearOfFlying ->
            R.drawable.ic_rocket_brown
    }
}
