/*
 * Describes one step of an exercise, with its audio, question type, question text, possible
 * answers and speech timing delays, read from JSON by Moshi. Two flags are derived from the
 * question type and isLastStep when the object is built.
 */
package com.zalvara.reverihealth.core.model.exercise

import app.exercise2.ExerciseItem
import app.exercise2.ExerciseQuestionType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExerciseSegment(
    val id: String,

    val audioFile: String,

    val audioFileDuration: Double,

    val questionType: ExerciseQuestionType,

    val isInitialStressorLevelQuestion: Boolean = false,

    val isFinalStressorLevelQuestion: Boolean = false,
    val isPlayable: Boolean = true,
    val isLastStep: Boolean = false,
    val isSkippable: Boolean = false,
    val isCompletion: Boolean = false,

    val question: String = "",
    val questionTitle: String? = null,

    val answers: List<ExerciseQuestionAnswer> = emptyList(),

    val delayForNoSpeechRecognized: Double = 7.5,
    val delayForSpeechInProgress: Double = 0.6,
    val defaultResponseValue: Int = 0
) : ExerciseItem {

    /**
     * Speech is allowed only on a step that is not the last and whose type is none of Numeric,
     * YesNo or WaitForUserInteraction; for example, an OpenQuestion on a middle step allows
     * speech.
     */
    val allowsSpeechResponse: Boolean = (
            !isLastStep
                    && questionType != ExerciseQuestionType.Numeric
                    && questionType != ExerciseQuestionType.YesNo
                    && questionType != ExerciseQuestionType.WaitForUserInteraction)
    /**
     * Because it is declared in the body, this flag is left out of equals, hashCode and copy; any
     * question type not listed gives false.
     */
    val isAnswerRequired: Boolean = when (questionType) {
        ExerciseQuestionType.YesNo -> true
        ExerciseQuestionType.Numeric -> true
        ExerciseQuestionType.OpenQuestion -> true
        ExerciseQuestionType.WaitForUserInteraction -> true
        else -> false
    }
}
