package app.speech2

import app.exercise.model.SessionQuestion
import app.exercise2.ExerciseQuestionType
import app.speech3.NotRecognizedResult
import app.speech3.RecognitionOutcome
import app.speech3.SpeechRecognized
import app.speech3.SpeechRecognizedClosedAnswer
import app.speech3.SpeechRecognizedOpenAnswer

/**
 * What a recognizer's transcripts (best first) answer to this question: an open question takes the
 * first transcript as it is; otherwise the first answer one of whose intent values is the whole
 * transcript (or, with checkPartialMatch, a run of its words), case aside. Nothing heard, or
 * nothing matching, is [NotRecognizedResult].
 */
fun SessionQuestion.matchTranscripts(transcripts: List<String>): RecognitionOutcome {
    val heard = transcripts.map { it.trim() }.filter { it.isNotEmpty() }
    if (heard.isEmpty()) return NotRecognizedResult.instance
    if (type == ExerciseQuestionType.OpenQuestion) return SpeechRecognized(SpeechRecognizedOpenAnswer(heard.first()))
    for (text in heard) {
        val words = " " + text.lowercase().split(Regex("\\s+")).joinToString(" ") + " "
        val answer = answers.firstOrNull { answer ->
            answer.intentValues.any { intent ->
                val value = intent.toString().trim().lowercase()
                value.isNotEmpty() && (words.trim() == value || (answer.checkPartialMatch && words.contains(" $value ")))
            }
        }
        if (answer != null) return SpeechRecognized(SpeechRecognizedClosedAnswer(text, answer))
    }
    return NotRecognizedResult.instance
}
