/*
 * Supplies the one-line description for each practice, keyed directly by the ExerciseCatalog
 * entry. The descriptions are literal English strings wrapped in TextHolder rather than looked up
 * from string resources, so any change to them is made here. The result type TextHolder2 covers
 * both a wrapped text and NullStringHolder.NULL, which MOVE_MUSCLES returns in place of text. The
 * when has no else, so each new catalogue entry needs a description or an explicit NULL before
 * this compiles.
 */
package app.practice.mapping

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
import app.holder.NullStringHolder
import app.holder.TextHolder
import app.holder.TextHolder2

/**
 * A singleton object with no state, invoked directly as PracticeDescriptionMapper(entry).
 */
object PracticeDescriptionMapper : (ExerciseCatalog) -> TextHolder2 {

    override fun invoke(
        from: ExerciseCatalog,
    ): TextHolder2 = when (from) {

        BODY_SCAN ->
            TextHolder("Do this to relax your mind and body.")

        BRAIN_BOOSTING ->
            TextHolder("Do this to sharpen your mind and solve problems.")

        WINDING_DOWN ->
            TextHolder("Do this before you go to bed.")

        MINDFUL_EATING ->
            TextHolder("Do this to build a positive mindset around food.")

        PAIN_RELIEF ->
            TextHolder("Do this before or during a pain flare-up.")

        MANAGING_CRAVINGS ->
            TextHolder("Do this before or during an onset of cravings.")

        // MOVE_MUSCLES has no description. NullStringHolder.NULL keeps the result non-null in type
        // while carrying no text, which matches the null background this entry gets from
        // PracticeBackgroundMapper.
        MOVE_MUSCLES ->
            NullStringHolder.NULL

        // This sentence is the same, word for word, as those for MANAGING_CRAVINGS and
        // CRAVINGS_CONTROL. Each is a separate literal, so editing one leaves the others
        // unchanged.
        MANAGING_FRUSTRATION ->
            TextHolder("Do this before or during an onset of cravings.")

        WAKE_UP ->
            TextHolder("Do this when you wake up during the night.")

        ESCAPE ->
            TextHolder("Do this before and during a flight.")

        LEAVE_DISTRACTIONS ->
            TextHolder("Do this to leave distractions behind.")

        // The sentence ends in a single ellipsis character, not three periods, which matters when
        // searching for or comparing this text.
        TOP_PRIORITIES ->
            TextHolder("Do this when you need to start…")

        STOP_GRIND ->
            TextHolder("Do this to leave your work day behind.")

        PRE_WORKOUT ->
            TextHolder("Do this before a workout.")

        POST_WORKOUT ->
            TextHolder("Do this after a workout.")

        WILLPOWER ->
            TextHolder("Do this to strengthen your willpower.")

        CRAVINGS_CONTROL ->
            TextHolder("Do this before or during an onset of cravings.")

        CYCLIC_SIGHING ->
            TextHolder("Do this to slow down your mind and body.")

        // HALT is the only description that does not begin with "Do this".
        HALT ->
            TextHolder("Learn how to better control a habit you want to manage.")

        GAIN_CONFIDENCE ->
            TextHolder("Do this to boost your confidence and ease anxiety.")

        PACING ->
            TextHolder("Do this to start your healing journey.")

        BOX_BREATHING ->
            TextHolder("Do this to face stress with structured breathing.")

        REFOCUS ->
            TextHolder("Do this to focus your attention.")

        ONOFF_SWITCH ->
            TextHolder("Do this to motivate yourself.")
    }
}
