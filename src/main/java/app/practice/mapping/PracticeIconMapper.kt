package app.practice.mapping

import app.R
import app.exercise.model.Goal
import app.exercise.model.Goal.*

object PracticeIconMapper : (Goal) -> Int? {

    override fun invoke(
        from: Goal,
    ): Int? = when (from) {

        BreatheAnxiety ->
            R.drawable.ic_lungs_blue

        ImproveSleep ->
            R.drawable.ic_sleep_yellow

        ImproveWorkoutPerformance ->
            R.drawable.ic_dumbbell_black

        ManageBurningCraves ->
            R.drawable.ic_cravings_purple

        ManageBurningPain ->
            R.drawable.ic_pain_turquoise

        Maximize ->
            R.drawable.ic_multiple_explore_red

        PersonalGrowth ->
            R.drawable.ic_heart_empty_green

        // These five goals share one generic icon, so the icon alone cannot tell them apart.
        Balance,
        FindCalm,
        Focus,
        Motivate,
        Relax,
            ->
            R.drawable.ic_circles_blue

        ShiftMindset ->
            R.drawable.ic_rocket_brown
    }
}
