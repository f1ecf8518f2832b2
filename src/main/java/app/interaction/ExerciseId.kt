/*
 * Gives each section of the exercise library the string its collection route carries as its
 * section id.
 */
package app.interaction

/**
 * The sections of the exercise library. [id] is the route's section id
 * (exercises_collection/{sectionId}).
 */
enum class ExerciseId(val id: String) {
    ControlAnyHabit("controlAnyHabit"),
    QuitAlcohol("quitAlcohol"),
    QuitAnyHabit("quitAnyHabit"),
    QuitSmoking("quitSmoking"),
    QuitVaping("quitVaping"),
    ManageGrief("manageGrief"),
    EatIntuitively("eatIntuitively"),
    ExerciseStronger("exerciseStronger"),
    ImproveFocus("improveFocus"),
    ManagePain("managePain"),
    OvercomeFearOfFlying("overcomeFearOfFlying"),
    ReduceStress("reduceStress"),
    SleepBetter("sleepBetter"),
    TackleAHabit("tackleAHabit"),
    /**
     * Unlike the others, its id does not follow its name; it is the same exerciseSelectionRoot the
     * guide graph opens the library with.
     */
    ExerciseRootSection("exerciseSelectionRoot"),
}
