package app.auth3

import app.exercise.model.Goal
import exercisedetail.ExerciseGoalStatus
import app.exercise.model.UserAccount
import app.session.FirestoreExceptionMapper
import app.session.UserRepository
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.UserEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's goal, kept in the "goals" field of the user document (the current goal id
 * and the history of earlier ones).
 */
class GoalsRepository(
    private val authRepository: AuthRepository,
    val userRepository: UserRepository,
) {
    /** The current goal ids (at most one), or null without a signed-in user or a stored goal. */
    suspend fun getGoals(): List<String>? {
        val userId = authRepository.currentUser()?.uid ?: return null
        return userRepository.fetchCurrentGoal(userId)
    }

    /** The current goal, following the user document; null without a signed-in user or goal. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun goals(): Flow<Goal?> = authRepository.observeUser()
        .flatMapLatest { user ->
            val userId = user?.uid ?: return@flatMapLatest flowOf(null)
            val dataSource = userRepository.firestoreDataSource
            dataSource.observeDocument(dataSource.getUserDocument(userId), FirestoreExceptionMapper.observeUser)
                .map { snapshot ->
                    snapshot?.toObject(UserEntity::class.java)?.goals?.current?.firstOrNull()?.let(Goal::findTypeByValue)
                }
        }
        .distinctUntilChanged()

    /**
     * Makes [goal] the signed-in user's goal; [reason] is noted on the goal it replaces. Does
     * nothing when no one is signed in.
     */
    suspend fun save(goal: Goal, reason: String?) {
        val userId = authRepository.currentUser()?.uid ?: return
        userRepository.saveGoals(userId, goal, reason.orEmpty())
    }

    /** Makes [goal] the goal of the user [userInfo] describes. */
    suspend fun saveUserGoal(goal: Goal, userInfo: UserAccount) {
        val userId = userInfo.uid ?: return
        userRepository.saveGoals(userId, goal, "")
    }

    /** Clears the practice goals (exercises picked for the previous goal) before a new goal is saved. */
    suspend fun resetGoals() {
        val userId = authRepository.currentUser()?.uid ?: return
        val dataSource = userRepository.firestoreDataSource
        dataSource.updateField(
            dataSource.getUserDocument(userId),
            UserEntity(practiceGoals = emptyList()),
            SetOptions.mergeFields("practiceGoals"),
            FirestoreExceptionMapper.updatePracticeGoals,
        )
    }

    /** The exercise ids the signed-in user added to the goal (practiceGoals), newest first; empty without a user. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun practiceGoals(): Flow<List<String>> = authRepository.observeUser()
        .flatMapLatest { user ->
            val userId = user?.uid ?: return@flatMapLatest flowOf(emptyList())
            val dataSource = userRepository.firestoreDataSource
            dataSource.observeDocument(dataSource.getUserDocument(userId), FirestoreExceptionMapper.observeUser)
                .map { snapshot -> snapshot?.toObject(UserEntity::class.java)?.practiceGoals.orEmpty() }
        }
        .distinctUntilChanged()

    /** Added while [exerciseId] is among the practice goals, else Removed. */
    fun observeGoalStatus(exerciseId: String): Flow<ExerciseGoalStatus> =
        practiceGoals().map { if (exerciseId in it) ExerciseGoalStatus.Added else ExerciseGoalStatus.Removed }

    suspend fun addGoal(exerciseId: String) {
        val userId = authRepository.currentUser()?.uid ?: return
        userRepository.promotePracticeGoal(userId, exerciseId)
    }

    suspend fun removeGoal(exerciseId: String) {
        val userId = authRepository.currentUser()?.uid ?: return
        userRepository.removePracticeGoal(userId, exerciseId)
    }

    /** Removes [exerciseId] from the practice goals when it is there, else adds it first. */
    suspend fun toggleExercise(exerciseId: String) {
        val userId = authRepository.currentUser()?.uid ?: return
        if (exerciseId in userRepository.fetchPracticeGoals(userId).orEmpty()) removeGoal(exerciseId) else addGoal(exerciseId)
    }
}
