/*
 * Resolves an ExperienceGuide to its view content by picking one of eighteen objects injected
 * through the constructor. The provider is itself a function from guide to content, so the mappers
 * in this package call it like a function; contentFor does the same. No content is built here:
 * each call returns the same injected instance for a given guide.
 */
package app.evvofen

import app.exercise.model.ExperienceGuide
import app.tips.BetterSleepTips
import app.tips.ControlAnyHabitTips
import app.tips.EatIntuitivelyTips
import app.tips.ExerciseStrongerTips
import app.tips.ImproveFocusTips
import app.tips.ManagePainTips
import app.tips.QuitAlcoholTips
import app.tips.QuitAnyHabitTips
import app.tips.QuitSmokingTips
import app.tips.QuitVapingTips
import app.tips.ReduceStressTips
import program.topics.CravingsTopic
import program.topics.EatWellTopic
import program.topics.FocusTopic
import program.topics.QuitSmokingTopic
import program.topics.QuitVapingTopic
import program.topics.SleepTopic
import program.topics.StressTopic

/**
 * Holds one content object per guide. Every parameter, whether a Tips or a Topic type, is returned
 * as EvvoFenViewContent, so each of those types must be a subtype of it.
 */
class EvvoFenContentProvider(
    private val sleepBetter2305ViewContent: BetterSleepTips,
    private val quitSmoking2306ViewContent: QuitSmokingTips,
    private val quitVaping2306ViewContent: QuitVapingTips,
    private val enhanceFocus2306ViewContent: ImproveFocusTips,
    private val reduceStress2306ViewContent: ReduceStressTips,
    private val eatIntuitively2308ViewContent: EatIntuitivelyTips,
    private val managePain2308ViewContent: ManagePainTips,
    private val exerciseStronger2308ViewContent: ExerciseStrongerTips,
    private val quitAlcohol2308ViewContent: QuitAlcoholTips,
    private val quitAnyHabit2307ViewContent: QuitAnyHabitTips,
    private val controlAnyHabit2308ViewContent: ControlAnyHabitTips,
    private val introSleep2312ViewContent: SleepTopic,
    private val introStress2401ViewContent: StressTopic,
    private val introQuitSmoking2402ViewContent: QuitSmokingTopic,
    private val introFocus2403ViewContent: FocusTopic,
    private val introEatWell2403ViewContent: EatWellTopic,
    private val introQuitVaping2403ViewContent: QuitVapingTopic,
    private val introQuitAnyHabit2403ViewContent: CravingsTopic,
) : (ExperienceGuide) -> EvvoFenViewContent {

    /**
     * Looking up a guide only selects a branch, so a call does no work beyond the match and has no
     * side effects.
     */
    override fun invoke(from: ExperienceGuide): EvvoFenViewContent {
        // The when has no else and is used as an expression, so it must cover every
        // ExperienceGuide value. Adding a value to ExperienceGuide stops this file compiling until
        // a branch is added, usually together with a constructor parameter for its content.
        return when (from) {
            ExperienceGuide.QuitSmoking2306 -> quitSmoking2306ViewContent

            ExperienceGuide.QuitVaping2306 -> quitVaping2306ViewContent

            ExperienceGuide.SleepBetter2305 -> sleepBetter2305ViewContent

            ExperienceGuide.EnhanceFocus2306 -> enhanceFocus2306ViewContent

            ExperienceGuide.ReduceStress2306 -> reduceStress2306ViewContent

            ExperienceGuide.EatIntuitively2308 -> eatIntuitively2308ViewContent

            ExperienceGuide.ManagePain2308 -> managePain2308ViewContent

            ExperienceGuide.ExerciseStronger2308 -> exerciseStronger2308ViewContent

            ExperienceGuide.QuitAlcohol2308 -> quitAlcohol2308ViewContent

            ExperienceGuide.QuitAnyHabit2307 -> quitAnyHabit2307ViewContent

            ExperienceGuide.ControlAnyHabit2308 -> controlAnyHabit2308ViewContent

            ExperienceGuide.IntroSleep2312 -> introSleep2312ViewContent

            ExperienceGuide.IntroStress2401 -> introStress2401ViewContent

            ExperienceGuide.IntroQuitSmoking2402 -> introQuitSmoking2402ViewContent

            ExperienceGuide.IntroFocus2403 -> introFocus2403ViewContent

            ExperienceGuide.IntroEatWell2403 -> introEatWell2403ViewContent

            ExperienceGuide.IntroQuitVaping2403 -> introQuitVaping2403ViewContent

            ExperienceGuide.IntroQuitAnyHabit2403 -> introQuitAnyHabit2403ViewContent
        }
    }

    /** The content of [guide]; the same as invoking this provider. */
    fun contentFor(guide: ExperienceGuide): EvvoFenViewContent = invoke(guide)
}
