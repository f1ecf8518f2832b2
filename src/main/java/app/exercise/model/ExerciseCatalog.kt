package app.exercise.model

/**
 * The practices of the catalogue. [value] is the exercise id used in storage paths, sessions and
 * guide steps.
 */
enum class ExerciseCatalog(val value: String) {
    RelieveStress("relieveStress"),
    EnhanceFocus("enhanceFocus"),
    ImproveSleep("improveSleep"),
    EatWell("eatWell"),
    ManagePain("managePain"),
    QuitSmoking("quitSmoking"),
    QuitAlcohol("quitAlcohol"),
    GarsaRa("hypnotizabilityTest"),
    GetBackToSleep("nighttimeSos"),
    FearOfFlying("fearOfFlying"),
    BePresent("enhanceFocusBePresent"),
    OvercomeProcrastination("enhanceFocusProcrastination"),
    UnwindFromWork("relieveStressUnwindFromWork"),
    PrepareForYourWorkouts("enhanceFocusWorkingOut"),
    ReviewYourWorkouts("reviewYourWorkouts"),
    QuitAnyHabit("enhanceYourSelfControl"),
    QuitVaping("quitVaping"),
    CyclicSighing("cyclicSighing"),
    ControlAnyHabit("controlAnyHabit"),
    PerformanceAnxiety("performanceAnxiety"),
    ManageGrief("manageGrief"),
    BoxBreathing("boxBreathing"),
    ImproveConcentration("improveConcentration"),
    ReachYourGoals("reachYourGoals");

    /**
     * The exercise id; the same as [value].
     */
    val id: String get() = value

    companion object {
        /**
         * The practice with this id, or null.
         */
        @JvmStatic
        fun findByValue(value: String): ExerciseCatalog? = entries.find { it.value == value }
    }
}
