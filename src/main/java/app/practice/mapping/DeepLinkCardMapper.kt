/*
 * Turns a catalogue practice into the text and target of its deep-link card. The single invoke
 * takes an ExerciseCatalog entry and returns a ResourceHolder that pairs a string resource with a
 * link string. Each of the 24 aliased entries resolves to a card, and none yields null. Several
 * practices share one string resource, so changing a shared string changes every card in its
 * group.
 */
package app.practice.mapping

import app.R
import app.config2.AppBuildConfig
import app.exercise.model.ExerciseCatalog
// The catalogue's practices under the names these mappings use.
import app.exercise.model.ExerciseCatalog.RelieveStress as BODY_SCAN
import app.exercise.model.ExerciseCatalog.EnhanceFocus as BRAIN_BOOSTING
import app.exercise.model.ExerciseCatalog.ImproveSleep as WINDING_DOWN
import app.exercise.model.ExerciseCatalog.EatWell as MINDFUL_EATING
import app.exercise.model.ExerciseCatalog.ManagePain as PAIN_RELIEF
import app.exercise.model.ExerciseCatalog.QuitSmoking as MANAGING_CRAVINGS
import app.exercise.model.ExerciseCatalog.QuitAlcohol as MANAGING_FRUSTRATION
import app.exercise.model.ExerciseCatalog.GarsaRa as MOVE_MUSCLES
import app.exercise.model.ExerciseCatalog.GetBackToSleep as WAKE_UP
import app.exercise.model.ExerciseCatalog.FearOfFlying as ESCAPE
import app.exercise.model.ExerciseCatalog.BePresent as LEAVE_DISTRACTIONS
import app.exercise.model.ExerciseCatalog.OvercomeProcrastination as TOP_PRIORITIES
import app.exercise.model.ExerciseCatalog.UnwindFromWork as STOP_GRIND
import app.exercise.model.ExerciseCatalog.PrepareForYourWorkouts as PRE_WORKOUT
import app.exercise.model.ExerciseCatalog.ReviewYourWorkouts as POST_WORKOUT
import app.exercise.model.ExerciseCatalog.QuitAnyHabit as WILLPOWER
import app.exercise.model.ExerciseCatalog.QuitVaping as CRAVINGS_CONTROL
import app.exercise.model.ExerciseCatalog.CyclicSighing as CYCLIC_SIGHING
import app.exercise.model.ExerciseCatalog.ControlAnyHabit as HALT
import app.exercise.model.ExerciseCatalog.PerformanceAnxiety as GAIN_CONFIDENCE
import app.exercise.model.ExerciseCatalog.ManageGrief as PACING
import app.exercise.model.ExerciseCatalog.BoxBreathing as BOX_BREATHING
import app.exercise.model.ExerciseCatalog.ImproveConcentration as REFOCUS
import app.exercise.model.ExerciseCatalog.ReachYourGoals as ONOFF_SWITCH
import app.holder.ResourceHolder

/**
 * Implements the function type (ExerciseCatalog) -> ResourceHolder, so an instance can be passed
 * wherever such a function is expected and called as mapper(entry).
 */
class DeepLinkCardMapper(
    private val buildConfig: AppBuildConfig,
) : (ExerciseCatalog) -> ResourceHolder {

    /**
     * This when is an expression with no else branch, so a new ExerciseCatalog entry stops
     * compilation here until it gets a card. The resource depends on the entry alone.
     */
    override fun invoke(
        from: ExerciseCatalog,
    ): ResourceHolder = when (from) {

        BODY_SCAN -> ResourceHolder(
            R.string.card_deep_link_body_scan,
            "https://links.example",
        )

        BRAIN_BOOSTING -> ResourceHolder(
            R.string.card_deep_link_brain_boosting,
            "https://links.example",
        )

        // WINDING_DOWN and WAKE_UP share the winding-down card text, so changing that string
        // changes both cards.
        WINDING_DOWN,
        WAKE_UP,
            -> ResourceHolder(
            R.string.card_deep_link_winding_down,
            "https://links.example",
        )

        MINDFUL_EATING -> ResourceHolder(
            R.string.card_deep_link_mindful_eating,
            "https://links.example",
        )

        PAIN_RELIEF -> ResourceHolder(
            R.string.card_deep_link_pain_relief,
            "https://links.example",
        )

        MANAGING_CRAVINGS -> ResourceHolder(
            R.string.card_deep_link_managing_cravings,
            "https://links.example",
        )

        // These eight practices have no text of their own and fall back to the generic
        // card_deep_link string. To give one of them its own text, move it out of this list into a
        // branch of its own.
        MOVE_MUSCLES,
        ESCAPE,
        LEAVE_DISTRACTIONS,
        TOP_PRIORITIES,
        STOP_GRIND,
        PRE_WORKOUT,
        POST_WORKOUT,
        WILLPOWER,
            -> ResourceHolder(
            R.string.card_deep_link,
            "https://links.example",
        )

        MANAGING_FRUSTRATION -> ResourceHolder(
            R.string.card_deep_link_managing_frustration,
            "https://links.example",
        )

        CRAVINGS_CONTROL -> ResourceHolder(
            R.string.card_deep_link_cravings_control,
            "https://links.example",
        )

        // CYCLIC_SIGHING reads a resource named for cyclic breathing, so searching the strings for
        // the alias name will not find it.
        CYCLIC_SIGHING -> ResourceHolder(
            R.string.card_deep_link_cyclic_breathing,
            "https://links.example",
        )

        HALT -> ResourceHolder(
            R.string.card_deep_link_halt,
            "https://links.example",
        )

        GAIN_CONFIDENCE -> ResourceHolder(
            R.string.card_deep_link_gain_confidence,
            "https://links.example",
        )

        PACING -> ResourceHolder(
            R.string.card_deep_link_pacing,
            "https://links.example",
        )

        BOX_BREATHING -> ResourceHolder(
            R.string.card_deep_link_box_breathing,
            "https://links.example",
        )

        REFOCUS -> ResourceHolder(
            R.string.card_deep_link_refocus,
            "https://links.example",
        )

        ONOFF_SWITCH -> ResourceHolder(
            R.string.card_deep_link_onoff_switch,
            "https://links.example",
        )
    }
}
