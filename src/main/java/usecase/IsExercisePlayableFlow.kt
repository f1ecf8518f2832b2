package usecase

import app.auth3.GoalExerciseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import repository.SubscriptionRepository
import subscription.ActiveState

/**
 * Whether an exercise may be played: free exercises always, premium ones only with an active
 * subscription.
 */
class IsExercisePlayableFlow(
    private val exerciseRepository: GoalExerciseRepository,
    private val subscriptionRepository: SubscriptionRepository,
) {
    fun observe(exerciseId: String): Flow<Boolean> = combine(
        exerciseRepository.observeExercise(exerciseId),
        subscriptionRepository.subscriptionStateFlow,
    ) { exercise, access -> !exercise.isPremium || access == ActiveState.Active }
}
