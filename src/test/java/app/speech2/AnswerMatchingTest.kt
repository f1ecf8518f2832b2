/*
 * Checks SessionQuestion.matchTranscripts on one fixed question, used as a closed YesNo question
 * and as an OpenQuestion.
 */
package app.speech2

import app.exercise.model.SessionQuestion
import app.exercise2.ExerciseQuestionType
import app.speech3.NotRecognizedResult
import app.speech3.SpeechRecognized
import app.speech3.SpeechRecognizedClosedAnswer
import app.speech3.SpeechRecognizedOpenAnswer
import com.zalvara.reverihealth.core.model.exercise.ExerciseQuestionAnswer
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** What a recognizer's transcripts answer: whole intent values, or words inside the transcript only where the answer allows a partial match. */
class AnswerMatchingTest {
    /**
     * Answer 1 has the intents yes and yeah with its last flag false; answer 2 has the intent very
     * with it true, and only answer 2 is matched inside a longer transcript.
     */
    private fun question(type: ExerciseQuestionType) = SessionQuestion(
        "tense", null, "Are you tense?", type,
        persistentListOf(
            ExerciseQuestionAnswer(1, "Yes", listOf("yes", "yeah"), false),
            ExerciseQuestionAnswer(2, "A lot", listOf("very"), true),
        ),
        8.0, 2.0, 0, false, false,
    )

    /**
     * Yields the matched answer value, or null for any result that is not a recognized closed
     * answer.
     */
    private fun value(transcripts: List<String>) =
        ((question(ExerciseQuestionType.YesNo).matchTranscripts(transcripts) as? SpeechRecognized)?.data as? SpeechRecognizedClosedAnswer)?.questionValue?.value

    @Test
    fun transcriptsMatchWholeIntentsOrPartialOnesWhereAllowed() {
        // Surrounding spaces and capitals do not stop a whole match.
        assertEquals(1, value(listOf("  Yeah ")))
        assertEquals(null, value(listOf("yeah sure")))
        assertEquals(2, value(listOf("I am very tense")))
        // A failing first transcript does not end the search; the next one matches.
        assertEquals(1, value(listOf("maybe", "yes")))
        // The empty transcript and the unmatched one give NotRecognizedResult, not a null value.
        assertEquals(NotRecognizedResult.instance, question(ExerciseQuestionType.YesNo).matchTranscripts(listOf("", "everything")))
        assertEquals(SpeechRecognized(SpeechRecognizedOpenAnswer("I feel calm")), question(ExerciseQuestionType.OpenQuestion).matchTranscripts(listOf("I feel calm")))
    }
}
