package app.practice.mapping

import app.exercise.model.ExerciseCatalog
import app.exercise.model.ExerciseCatalog.*
import app.holder.NullStringHolder
import app.holder.TextHolder
import app.holder.TextHolder2

/**
 * Texts are inline literals, not string resources as in the other mappers in this package.
 */
object PracticeDescriptionMapper : (ExerciseCatalog) -> TextHolder2 {

    /**
     * The when has no else, so a new entry must pick either a TextHolder or NullStringHolder.
     */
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

        // MOVE_MUSCLES is the only entry without a sentence. Callers get NullStringHolder instead
        // of a TextHolder.
        MOVE_MUSCLES ->
            NullStringHolder

        MANAGING_FRUSTRATION ->
            TextHolder("Do this before or during an onset of cravings.")

        WAKE_UP ->
            TextHolder("Do this when you wake up during the night.")

        ESCAPE ->
            TextHolder("Do this before and during a flight.")

        LEAVE_DISTRACTIONS ->
            TextHolder("Do this to leave distractions behind.")

        // This sentence ends in a single ellipsis character (…), not three dots.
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

        // CRAVINGS_CONTROL shares its sentence with MANAGING_CRAVINGS, so editing one text does
        // not change the other.
        CRAVINGS_CONTROL ->
            TextHolder("Do this before or during an onset of cravings.")

        CYCLIC_SIGHING ->
            TextHolder("Do this to slow down your mind and body.")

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
