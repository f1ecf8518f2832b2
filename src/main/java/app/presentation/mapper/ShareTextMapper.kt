package app.presentation.mapper

import app.exercise.ExerciseIdentifier
import app.exercise2.ExerciseType
import app.holder.ResourceHolder
import app.practice.mapping.DeepLinkCardMapper
import evvofen.EvvoFenId
import evvofen.MomentId
import ui.mapping.DeepLinkMapper

class ShareTextMapper(
    private val mapPracticeIdToShareText: DeepLinkCardMapper,
    private val mapMomentIdToShareText: DeepLinkMapper
) : (@JvmSuppressWildcards String) -> @JvmSuppressWildcards ResourceHolder {

    /**
     * Practices get share text from the deep-link card mapper, moments from the deep-link mapper,
     * which gives every moment the same text.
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
                mapMomentIdToShareText(exercise)
            }
        }
    }
}
