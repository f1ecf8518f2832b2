/*
 * Wraps one of three pairs of collaborators as a single one-argument function, and the constructor
 * used fixes mode and what primary and secondary hold. invoke switches on mode and casts its
 * argument to the type that mode expects. An Exercise becomes a notification background Uri, a
 * Goal becomes a list of suggested ids, and a PairElement is passed to handlePair together with
 * the stored first element. The fields are typed Any, so each branch casts them back, and calling
 * a branch on an instance built for another mode throws ClassCastException.
 */
package app.mapping

import android.net.Uri
import app.billing.mapping.MappingFunction
import app.exercise.model.Goal
import app.exercise.model.ExerciseCatalog as GoalMoment
import app.exercise.model.ExerciseCategories as GoalPractice
import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.exercise2.MomentExercise
import app.exercise2.PracticeExercise
import app.pairing.PairElement
import app.pairing.handlePair
import app.resource.ResourceUriProvider
import executors.OnboardingViewEvent

/**
 * One function object for three jobs; [mode] tells which constructor built it
 * and so what [primary] and [secondary] hold.
 */
class PracticeMomentMapper : (Any?) -> Any {

    /**
     * Set only by the constructors, to 0, 1 or 2, and never changed afterwards.
     */
    val mode: Int
    val primary: Any
    val secondary: Any

    constructor(
        mapGoalIdToPracticeIds: MappingFunction,
        mapGoalIdToMomentIds: MappingFunction,
    ) {
        mode = 1
        primary = mapGoalIdToPracticeIds
        secondary = mapGoalIdToMomentIds
    }

    constructor(
        mapPracticeToNotificationBackgroundUri: ResourceUriProvider,
        mapMomentToNotificationBackgroundUri: ResourceUriProvider,
    ) {
        mode = 0
        primary = mapPracticeToNotificationBackgroundUri
        secondary = mapMomentToNotificationBackgroundUri
    }

    constructor(
        handler: OnboardingViewEvent,
        firstItem: PairElement,
    ) {
        mode = 2
        primary = handler
        secondary = firstItem
    }

    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> resolveNotificationBackground(p1 as Exercise)
            1 -> mapGoalToExerciseIds(p1 as Goal)
            else -> {
                (primary as OnboardingViewEvent).handlePair(secondary as PairElement, p1 as PairElement)
                // The pair branch yields Unit so that invoke still returns a non-null Any.
                Unit
            }
        }
    }

    /**
     * A practice exercise looks up its icon by practiceId through primary, while a moment exercise
     * passes the whole exercise to secondary's getStatusIconUri. The when has no else, so every
     * ExerciseType must be one of these two.
     */
    fun resolveNotificationBackground(from: Exercise): Uri {
        return when (from.exerciseType) {
            ExerciseType.Practice ->
                (primary as ResourceUriProvider).getIconUri((from as PracticeExercise).practiceId)
            ExerciseType.Moment ->
                (secondary as ResourceUriProvider).getStatusIconUri(from as MomentExercise)
        }
    }

    fun mapGoalToExerciseIds(from: Goal): List<String> {
        val practiceIds = ((primary as MappingFunction).getSuggestedTopics(from) as Iterable<GoalPractice>)
            .map { it.id }
        val momentIds = ((secondary as MappingFunction).getSuggestedTopics(from) as Iterable<GoalMoment>)
            .map { it.id }
        // Moment ids come first: practice topics [a, b] and moment topics [c] give [c, a, b], and
        // duplicates are kept.
        return momentIds + practiceIds
    }

}
