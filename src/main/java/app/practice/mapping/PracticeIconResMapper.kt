/*
 * Gives the image drawable for each catalogue practice, keyed directly by the ExerciseCatalog
 * entry rather than by an exercise. It matches PracticeBackgroundMapper drawable for drawable,
 * except that MOVE_MUSCLES gets bg_move_muscles here instead of null. As a result, every entry
 * produces a drawable even though the return type is Int?. Both mappers list the entries
 * separately, so changing an image in one does not change the other.
 */
package app.practice.mapping

import app.R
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

/**
 * A stateless singleton object, called as PracticeIconResMapper(entry).
 */
object PracticeIconResMapper : (ExerciseCatalog) -> Int? {

    /**
     * The when has no else, so it must name every catalogue entry. A name listed in two branches
     * would resolve to the first.
     */
    override fun invoke(
        from: ExerciseCatalog,
    ): Int? = when (from) {

        BODY_SCAN ->
            R.drawable.bg_practice_body_scan
        // BRAIN_BOOSTING and REFOCUS share the focus image, as they do in the background mapping.
        BRAIN_BOOSTING,
        REFOCUS,
            ->
            R.drawable.bg_practice_focus
        WINDING_DOWN ->
            R.drawable.bg_practice_sleep
        MINDFUL_EATING ->
            R.drawable.bg_practice_eating
        PAIN_RELIEF ->
            R.drawable.bg_practice_pain
        MANAGING_CRAVINGS ->
            R.drawable.bg_practice_cravings
        // This is the one entry whose image differs from PracticeBackgroundMapper, where
        // MOVE_MUSCLES yields null.
        MOVE_MUSCLES ->
            R.drawable.bg_move_muscles
        MANAGING_FRUSTRATION ->
            R.drawable.bg_practice_frustration
        WAKE_UP ->
            R.drawable.bg_practice_night
        ESCAPE ->
            R.drawable.bg_practice_flight
        LEAVE_DISTRACTIONS ->
            R.drawable.bg_practice_distractions
        // TOP_PRIORITIES and ONOFF_SWITCH share one branch here, while the background mapping
        // gives them the same drawable in two separate branches.
        TOP_PRIORITIES,
        ONOFF_SWITCH,
            ->
            R.drawable.bg_practice_motivation
        STOP_GRIND ->
            R.drawable.bg_practice_work
        PRE_WORKOUT ->
            R.drawable.bg_practice_pre_workout
        POST_WORKOUT ->
            R.drawable.bg_practice_post_workout
        WILLPOWER ->
            R.drawable.bg_practice_willpower
        CRAVINGS_CONTROL ->
            R.drawable.bg_practice_cravings_control
        // Both breathing practices share one image.
        CYCLIC_SIGHING,
        BOX_BREATHING,
            ->
            R.drawable.bg_practice_breathing
        HALT ->
            R.drawable.bg_practice_habit
        GAIN_CONFIDENCE ->
            R.drawable.bg_practice_confidence
        PACING ->
            R.drawable.bg_practice_healing
    }
}
