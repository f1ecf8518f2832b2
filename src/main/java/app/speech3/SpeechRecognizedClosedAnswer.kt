/*
 * MessageEvent that passes the answer text up and keeps an ExerciseQuestionAnswer beside it.
 */
package app.speech3

import com.zalvara.reverihealth.core.model.exercise.ExerciseQuestionAnswer

data class SpeechRecognizedClosedAnswer(
    val answer: String,
    val questionValue: ExerciseQuestionAnswer,
) : MessageEvent(answer)
