package app.evvofen

import app.exercise.model.ExperienceGuide

/**
 * The intro guides by the habit they work on, as the motivation texts name them.
 */
object EvvoFenJourneyType {
    val SLEEP = ExperienceGuide.IntroSleep2312
    val STRESS = ExperienceGuide.IntroStress2401
    val QUIT_SMOKING = ExperienceGuide.IntroQuitSmoking2402
    val IMPROVE_FOCUS = ExperienceGuide.IntroFocus2403
    val QUIT_VAPING = ExperienceGuide.IntroQuitVaping2403
    val EAT_WELL = ExperienceGuide.IntroEatWell2403
    val HABIT_BREAK = ExperienceGuide.IntroQuitAnyHabit2403
}
