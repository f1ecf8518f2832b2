package app.exercise.model

/**
 * The guided experiences ("EvvoFen" guides). [id] names the guide's experiment in Firestore
 * (experiments/{id}/users/{uid}) and prefixes its tip ids. Each guide belongs to one [goal]; the
 * intro guides ([BaselineLevel.IntroGuide]) are the day-by-day task plans, the others the baseline
 * tips-and-exercises plans.
 */
enum class ExperienceGuide(val id: String, val goal: Goal, val level: BaselineLevel) {
    SleepBetter2305("sleepBetter2305", Goal.SleepBetter, BaselineLevel.Baseline),
    ReduceStress2306("reduceStress2306", Goal.ReduceStress, BaselineLevel.Baseline),
    EatIntuitively2308("eatIntuitively2308", Goal.EatBetter, BaselineLevel.Baseline),
    ManagePain2308("managePain2308", Goal.ManagePain, BaselineLevel.Baseline),
    EnhanceFocus2306("enhanceFocus2306", Goal.ImproveFocus, BaselineLevel.Baseline),
    ExerciseStronger2308("exerciseStronger2308", Goal.ExerciseStronger, BaselineLevel.Baseline),
    QuitSmoking2306("quitSmoking2306", Goal.QuitAHabitSmoking, BaselineLevel.Baseline),
    QuitVaping2306("quitVaping2306", Goal.QuitAHabitVaping, BaselineLevel.Baseline),
    QuitAlcohol2308("quitAlcohol2308", Goal.QuitAHabitAlcohol, BaselineLevel.Baseline),
    QuitAnyHabit2307("quitAnyHabit2307", Goal.QuitAnyHabit, BaselineLevel.Baseline),
    ControlAnyHabit2308("controlAnyHabit2308", Goal.ControlAnyHabit, BaselineLevel.Baseline),
    IntroSleep2312("introSleep2312", Goal.SleepBetter, BaselineLevel.IntroGuide),
    IntroStress2401("introStress2401", Goal.ReduceStress, BaselineLevel.IntroGuide),
    IntroQuitSmoking2402("introQuitSmoking2402", Goal.QuitAHabitSmoking, BaselineLevel.IntroGuide),
    IntroFocus2403("introFocus2403", Goal.ImproveFocus, BaselineLevel.IntroGuide),
    IntroEatWell2403("introEatWell2403", Goal.EatBetter, BaselineLevel.IntroGuide),
    IntroQuitVaping2403("introQuitVaping2403", Goal.QuitAHabitVaping, BaselineLevel.IntroGuide),
    IntroQuitAnyHabit2403("introQuitAnyHabit2403", Goal.QuitAnyHabit, BaselineLevel.IntroGuide);

    companion object {
        /** The guide with [id], or null for an unknown id. */
        @JvmStatic
        fun findById(id: String): ExperienceGuide? = entries.find { it.id == id }

        /** The guide a user with [goal] follows: the goal's intro guide, else its baseline guide. */
        @JvmStatic
        fun forGoal(goal: Goal): ExperienceGuide? =
            entries.filter { it.goal == goal }.let { guides ->
                guides.find { it.level == BaselineLevel.IntroGuide } ?: guides.firstOrNull()
            }
    }
}
