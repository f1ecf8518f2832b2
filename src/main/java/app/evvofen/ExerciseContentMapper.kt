/*
 * Builds the card for one intro guide task from the task's type and the guide's progress. For
 * ExerciseStep tasks it looks up the matching Exercise in progress.exercises through findItemById,
 * then derives the title, description, duration footer and background from it with the injected
 * mappers. The journey's content is fetched by calling the provider directly as a function. Any
 * field that cannot be resolved ends the whole mapping with null.
 */
package app.evvofen

import app.exercise.model.BreathingExerciseIds
import app.exercise.model.EvvoFenProgress
import app.exercise.model.EvvoFenTaskState
import app.exercise.model.ExerciseStep
import app.exercise.model.GarsaRaScreen
import app.exercise.model.IntroToHypnosisScreen
import app.exercise.model.TipsScreen
import app.exercise2.ExerciseType
import app.holder.ResourceHolder
import app.holder.TextHolder2
import app.ui.compose2.IntroGuideTaskItem
import com.zalvara.reverihealth.R
import app.exercise2.Exercise
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper
import app.presentation.mapper.SmallDescriptionMapper

class ExerciseContentMapper(
    val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider,
    val mapExerciseToSmallDescription: SmallDescriptionMapper,
    val mapExerciseToDuration: DurationMapper,
    val mapExerciseIdToListBgResource: ListBgResourceMapper
)    {
    /**
     * The card of one intro guide task: the exercise's title, description, duration and
     * background for an exercise, fixed texts and images for the hypnotizability test, the tips and
     * the intro to hypnosis. An exercise the app does not hold gives no card.
     */
    fun map(taskState: EvvoFenTaskState, progress: EvvoFenProgress): IntroGuideTaskItem? {
        val type = taskState.task.type
        val content = mapEvvoFenIdToEvvoFenViewContent(progress.guide.journey)
        // A step whose exercise is not in the set returns null from map at once, because the
        // return inside let leaves map itself; other task types leave exercise as null.
        val exercise = (type as? ExerciseStep)?.let { findItemById(it, progress.exercises) ?: return null }
        // In the else branch exercise is null for any type that is neither an ExerciseStep nor one
        // of the three screens, so such a task gives no card.
        val title: TextHolder2 = when (type) {
            is GarsaRaScreen -> ResourceHolder(R.string.guide_task_title_hypno_test)
            is TipsScreen -> ResourceHolder(R.string.guide_task_title_tips)
            is IntroToHypnosisScreen -> content.hintText ?: content.secondaryAction
            else -> exercise?.title ?: return null
        }
        val subtitle: TextHolder2 = when (type) {
            is GarsaRaScreen -> ResourceHolder(R.string.guide_task_subtitle_hypno_test)
            is TipsScreen -> ResourceHolder(R.string.guide_task_subtitle_tips)
            is IntroToHypnosisScreen -> content.labelText ?: content.accentColors
            else -> exercise?.let(mapExerciseToSmallDescription) ?: return null
        }
        // The exercise == null branch comes before the exercise checks so that later branches can
        // use exercise as non-null. Breathing is tested before Moment, so a breathing exercise of
        // Moment type still gets the breathing footer.
        val footer: TextHolder2? = when {
            type is TipsScreen -> ResourceHolder(R.string.guide_task_footer_tips)
            type is IntroToHypnosisScreen -> ResourceHolder(R.string.guide_task_footer_intro)
            // The test's footer is the duration of the exercise with id "hypnotizabilityTest", or
            // null when progress holds no such exercise.
            type is GarsaRaScreen -> progress.exercises.firstOrNull { it.id == "hypnotizabilityTest" }?.let(mapExerciseToDuration)
            exercise == null -> null
            exercise.id in BreathingExerciseIds.exerciseIds -> ResourceHolder(R.string.guide_task_footer_breathing, mapExerciseToDuration(exercise))
            exercise.exerciseType == ExerciseType.Moment -> ResourceHolder(R.string.guide_task_footer_moment, mapExerciseToDuration(exercise))
            else -> ResourceHolder(R.string.guide_task_footer_exercise, mapExerciseToDuration(exercise))
        }
        val image = when (type) {
            is GarsaRaScreen -> R.drawable.img_task_hypno_test
            is TipsScreen -> R.drawable.img_task_tips
            is IntroToHypnosisScreen -> R.drawable.img_task_intro_to_hypnosis
            else -> mapExerciseIdToListBgResource(exercise?.id ?: return null)
        }
        // The item id is the exercise id for exercise steps and the type's name for every other
        // task type.
        return IntroGuideTaskItem(
            (type as? ExerciseStep)?.exerciseId ?: type.name,
            type,
            title,
            subtitle,
            footer,
            image,
            taskState.isCompleted,
            taskState.task.isMandatory,
        )
    }

    companion object {

        /**
         * Returns the first exercise whose id equals the step's exerciseId, or null when none
         * matches.
         */
        fun findItemById(step: ExerciseStep, exercises: Set<Exercise>): Exercise? =
            exercises.firstOrNull { step.exerciseId == it.id }

    }
}
