/*
 * Builds the duration label for a practice card from its durationRange, choosing one of three
 * string resources by the exercise's id and its interactive flags.
 */
package app.practice.mapping

import app.R
import app.exercise2.PracticeExercise
import app.holder.ResourceHolder

object PracticeDurationMapper : (PracticeExercise) -> ResourceHolder {

    override fun invoke(
        from: PracticeExercise,
    ): ResourceHolder = when (from.id) {

        // Breathing exercises always show the full duration range
        "cyclicSighing",
        "boxBreathing",
            ->
            ResourceHolder(
                R.string.card_practice_duration3,
                from.durationRange.first,
                from.durationRange.last,
            )

        else ->
            when {
                // interactive is tested before nonInteractive, so an exercise with both flags set
                // gets the range form. For a range of 5..10, this passes 5 and 10.
                from.interactive ->
                    ResourceHolder(
                        R.string.card_practice_duration,
                        from.durationRange.first,
                        from.durationRange.last,
                    )

                // Only the lower bound is passed here: a non-interactive exercise with range 5..10
                // gets card_practice_duration2 with 5 alone.
                from.nonInteractive ->
                    ResourceHolder(
                        R.string.card_practice_duration2,
                        from.durationRange.first,
                    )

                else ->
                    ResourceHolder(
                        R.string.card_practice_duration,
                        from.durationRange.first,
                        from.durationRange.last,
                    )
            }
    }
}
