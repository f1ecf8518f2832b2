package app.practice.mapping

import androidx.annotation.DrawableRes
import app.R
import app.exercise.model.ExerciseCatalog.*
import app.exercise2.PracticeExercise

/**
 * Each catalog entry gets exactly one badge, and the result is never null despite the Int? type.
 */
class PracticeBadgeMapper : (PracticeExercise) -> Int? {

    @DrawableRes
    override fun invoke(from: PracticeExercise): Int? =
        when (from.practiceId) {

            BODY_SCAN,
            LEAVE_DISTRACTIONS,
            PRE_WORKOUT,
            CRAVINGS_CONTROL,
            -> R.drawable.ic_badge_popular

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

            // MOVE_MUSCLES alone gets the up-next badge.
            MOVE_MUSCLES -> R.drawable.ic_badge_up_next
        }
}
