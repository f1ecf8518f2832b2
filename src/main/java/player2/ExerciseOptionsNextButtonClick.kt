/*
 * Event for a Next click on exercise options, carrying the interactive flag and the variant id.
 */
package player2

data class ExerciseOptionsNextButtonClick(
            val isInteractive: Boolean,
    val variantId: String
    ) : ExerciseOptionsEvent()
