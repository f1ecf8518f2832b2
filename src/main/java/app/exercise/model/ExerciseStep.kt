/*
 * A guide step of type "exercise" naming one exercise by id.
 */
package app.exercise.model

import app.guide.GuideStep

data class ExerciseStep(
    val exerciseId: String,
) : GuideStep("exercise") {
    override fun toString(): String = "Exercise(exerciseId=$exerciseId)"
}
