package app.question

import app.exercise2.ExerciseQuestionType
import app.holder.TextHolder
import com.zalvara.reverihealth.core.model.exercise.ExerciseQuestionAnswer
import list.MainNavDestinationList

/** Prepared formatted data for questions. */
data class QuestionViewData(

    val id: String,

    val type: ExerciseQuestionType,

    val title: TextHolder?,

    val question: TextHolder,

    val answers: MainNavDestinationList<ExerciseQuestionAnswer>,

    val biasingStrings: MainNavDestinationList<String>,

    val defaultResponseValue: Int,

    /** The delay for the microphone to consider there was no resulting speech recognized, after the user has finished talking. */
    val delayForNoSpeechRecognized: Double,

    /** The delay between two recognized words for which the microphone is still recognizing the user. */
    val delayForSpeechInProgress: Double,

    val answersLayout: AppColors,
)
