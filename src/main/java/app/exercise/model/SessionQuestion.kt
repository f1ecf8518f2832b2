/*
 * Describes one question asked in a session, with its possible answers, its delays for speech
 * input and flags for whether it asks the opening or closing stressor level.
 */
package app.exercise.model

import app.exercise2.ExerciseQuestionType
import com.zalvara.reverihealth.core.model.exercise.ExerciseQuestionAnswer
import list.MainNavDestinationList

data class SessionQuestion(
    val id: String,
    val title: String?,
    val question: String,
    val type: ExerciseQuestionType,
    val answers: MainNavDestinationList<ExerciseQuestionAnswer>,
    val delayForNoSpeechRecognized: Double,
    val delayForSpeechInProgress: Double,
    val defaultResponseValue: Int,
    val isInitialStressorLevelQuestion: Boolean,
    val isFinalStressorLevelQuestion: Boolean
) {

    /**
     * Holds every intent value of every answer as strings, in answer order; answers with intent
     * values 1 and 2, then 3, give "1", "2", "3".
     */
    val flatAnswers: ArrayList<String>

    init {
        // Filled once at construction, so it reflects the answers as they were then.
        flatAnswers = arrayListOf()
        answers.forEach {
            flatAnswers.addAll(it.intentValues.map { value -> value.toString() })
        }
    }
}
