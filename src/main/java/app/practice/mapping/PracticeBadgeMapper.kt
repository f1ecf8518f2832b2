/*
 * Assigns each practice one of four badge drawables (popular, highlight, new or up next), chosen
 * from the exercise's practiceId. Every entry maps to a non-null id even though invoke is typed as
 * returning Int?, so the !! in toBadgeRes does not fail for any entry listed here. To move a
 * practice to another badge, move its name from one branch list to another. The when has no else,
 * so every catalogue entry must appear in some list, and a name listed twice would take the first
 * branch.
 */
package app.practice.mapping

import androidx.annotation.DrawableRes
import app.R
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
import app.exercise2.PracticeExercise

/**
 * Holds no state. It serves as a function from exercise to badge id, and toBadgeRes serves callers
 * that need a plain Int.
 */
class PracticeBadgeMapper : (PracticeExercise) -> Int? {

    @DrawableRes
    override fun invoke(from: PracticeExercise): Int? =
        when (from.practiceId) {

            // Four practices carry the popular badge.
            BODY_SCAN,
            LEAVE_DISTRACTIONS,
            PRE_WORKOUT,
            CRAVINGS_CONTROL,
            -> R.drawable.ic_badge_popular

            // Nine practices carry the highlight badge.
            BRAIN_BOOSTING,
            WAKE_UP,
            POST_WORKOUT,
            WILLPOWER,
            CYCLIC_SIGHING,
            HALT,
            GAIN_CONFIDENCE,
            BOX_BREATHING,
            REFOCUS,
            -> R.drawable.ic_badge_highlight

            // Ten practices carry the new badge.
            WINDING_DOWN,
            MINDFUL_EATING,
            PAIN_RELIEF,
            MANAGING_CRAVINGS,
            MANAGING_FRUSTRATION,
            ESCAPE,
            TOP_PRIORITIES,
            STOP_GRIND,
            PACING,
            ONOFF_SWITCH,
            -> R.drawable.ic_badge_new

            // MOVE_MUSCLES alone gets the up-next badge. Unlike in the background mapping, its
            // result here is not null.
            MOVE_MUSCLES -> R.drawable.ic_badge_up_next
        }

    /** The badge of [from]'s practice, as the player's background. */
    @DrawableRes
    fun toBadgeRes(from: PracticeExercise): Int = invoke(from)!!
}
