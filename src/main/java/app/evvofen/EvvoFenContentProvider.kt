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
import app.ui4.ScreenComposables
import program.topics.CravingsTopic
import program.topics.EatWellTopic
import program.topics.FocusTopic
import program.topics.QuitSmokingTopic
import program.topics.QuitVapingTopic
import program.topics.SleepTopic
import program.topics.StressTopic

/**
 * Resolves each ExperienceGuide to its injected screen content. The same injected instance is
 * returned on every call for a given guide, so one content object backs every screen shown for
 * that guide.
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
) : (ExperienceGuide) -> ScreenComposables {

    override fun invoke(from: ExperienceGuide): ScreenComposables {
        // The when has no else branch, so it must cover every ExperienceGuide. Adding a guide
        // fails compilation until a branch for it is added here, which keeps the mapping complete.
        return when (from) {
            ExperienceGuide.Quit2306Smoking -> quitSmoking2306ViewContent

            ExperienceGuide.Quit2306Vaping -> quitVaping2306ViewContent

            ExperienceGuide.Sleep2305Better -> sleepBetter2305ViewContent

            ExperienceGuide.Focus2306Enhance -> enhanceFocus2306ViewContent

            ExperienceGuide.Stress2306Reduce -> reduceStress2306ViewContent

            ExperienceGuide.Eating2308EatIntuitively -> eatIntuitively2308ViewContent

            ExperienceGuide.Pain2308Manage -> managePain2308ViewContent

            ExperienceGuide.Exercise2308Stronger -> exerciseStronger2308ViewContent

            ExperienceGuide.Alcohol2308Quit -> quitAlcohol2308ViewContent

            ExperienceGuide.Quit2307AnyHabit -> quitAnyHabit2307ViewContent

            ExperienceGuide.Control2308AnyHabit -> controlAnyHabit2308ViewContent

            // The guide and parameter names carry different numbers here. The pairing is fixed by
            // this branch, not by matching names, so renaming either side does not change which
            // content is shown.
            ExperienceGuide.Introduction2309Sleep -> introSleep2312ViewContent

            ExperienceGuide.Introduction2401Stress -> introStress2401ViewContent

            ExperienceGuide.Introduction2402QuitSmoking -> introQuitSmoking2402ViewContent

            ExperienceGuide.Introduction2403Focus -> introFocus2403ViewContent

            ExperienceGuide.Introduction2403EatWell -> introEatWell2403ViewContent

            ExperienceGuide.Introduction2403QuitVaping -> introQuitVaping2403ViewContent

            // This introduction guide uses CravingsTopic, not the QuitAnyHabitTips returned for
            // Quit2307AnyHabit. The two any-habit guides therefore resolve to different content
            // types and instances.
            ExperienceGuide.Introduction2403QuitAnyHabit -> introQuitAnyHabit2403ViewContent
        }
    }
}
