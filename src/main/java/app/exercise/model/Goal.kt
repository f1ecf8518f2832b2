package app.exercise.model

/**
 * The goal a user picks in onboarding or when changing goal. [value] is the id stored on the user
 * document. Many mappings are keyed by ordinal, so the declaration order is fixed.
 */
enum class Goal(val value: String) {
    SleepBetter("sleep_better"),
    ReduceStress("reduce_stress"),
    EatBetter("eat_better"),
    ManagePain("manage_pain"),
    OvercomeFearOfFlying("overcome_fear_of_flying"),
    ImproveFocus("improve_focus"),
    ExerciseStronger("exercise_stronger"),
    QuitAHabitSmoking("quit_a_habit_smoking"),
    QuitAHabitVaping("quit_a_habit_vaping"),
    QuitAHabitAlcohol("quit_a_habit_alcohol"),
    QuitAnyHabit("quit_any_habit"),
    ControlAnyHabit("control_any_habit"),
    DealWithLoss("deal_with_loss");

    companion object {
        /** The goal stored under [value], or null for an unknown id. */
        @JvmStatic
        fun findTypeByValue(value: String): Goal? = entries.find { it.value == value }
    }
}
