package app.presentation.mapper

import app.exercise.ExerciseIdentifier
import app.exercise2.ExerciseType
import app.holder.ResourceHolder
import app.practice.mapping.DeepLinkCardMapper
import com.zalvara.reverihealth.R
import evvofen.EvvoFenId
import evvofen.MomentId
import ui.mapping.DeepLinkMapper

class ShareTextMapper(
    private val mapPracticeIdToShareText: DeepLinkCardMapper,
    private val mapMomentIdToShareText: DeepLinkMapper
) : (@JvmSuppressWildcards String) -> @JvmSuppressWildcards ResourceHolder {

    /**
     * Practices get share text from the deep-link card mapper. Every moment gets the same
     * description string with the same single link argument, whichever moment it is.
     */
    override fun invoke(from: String): ResourceHolder {
        val exerciseType = ExerciseIdentifier.getExerciseType(from)
        return when(exerciseType){
            ExerciseType.Practice -> {
                val exercise = EvvoFenId.requireByValue(from)
                mapPracticeIdToShareText(exercise)
            }
            ExerciseType.Moment -> {
                val exercise = MomentId.findExerciseTypeById(from)
                ResourceHolder(R.string.moment_sharing_description, "https://share.example")
            }
        }
    }
}
