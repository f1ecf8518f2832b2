/*
 * Converts an ExerciseSegment into a SessionQuestion by copying its fields and turning the answers
 * into an immutable list. The static mapSegment does the work and invoke delegates to it, so the
 * mapper can be passed as a function value or called statically from Java.
 */
package app.mapping3

import app.exercise.model.SessionQuestion
import kotlinx.collections.immutable.toImmutableList
import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment

class ExerciseSegmentMapper : Function1<ExerciseSegment, SessionQuestion> {
    companion object {
        @JvmStatic
        fun mapSegment(from: ExerciseSegment): SessionQuestion {
            val id: String = from.id
            val answers = from.answers.toImmutableList()
            val isInitialStressorLevelQuestion: Boolean = from.isInitialStressorLevelQuestion
            val isFinalStressorLevelQuestion: Boolean = from.isFinalStressorLevelQuestion
            val title: String? = from.questionTitle
            val question: String = from.question
            val questionType = from.questionType
            val delayForNoSpeechRecognized: Double = from.delayForNoSpeechRecognized
            val delayForSpeechInProgress: Double = from.delayForSpeechInProgress
            val defaultResponseValue: Int = from.defaultResponseValue
            // Arguments are positional and in a different order from the reads above, so a
            // reordered SessionQuestion constructor would silently swap fields of the same type,
            // such as the two delays.
            return SessionQuestion(
                id,
                title,
                question,
                questionType,
                answers,
                delayForNoSpeechRecognized,
                delayForSpeechInProgress,
                defaultResponseValue,
                isInitialStressorLevelQuestion,
                isFinalStressorLevelQuestion
            )
        }
    }

    override fun invoke(segment: ExerciseSegment): SessionQuestion = mapSegment(segment)
}
