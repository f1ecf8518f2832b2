/*
 * Wraps a Firestore-backed session data source with the signed-in user's id, turning each call
 * into a partial session update or a read. Each write builds a sparse SessionEntity and passes it
 * to updateSessionFields with a named field list, so only those fields are written. Writes and
 * one-shot reads first look up the current user. When there is none, or the data source throws,
 * they do nothing or return an empty or null result. The post-assessment value is shared state
 * that savePostAssessment and fetchPostAssessment both update and callers watch through
 * postAssessmentFlow, while the observe functions restart their Firestore listeners whenever the
 * signed-in user changes.
 */
package app.auth3

import app.exercise.model.Session
import app.exercise2.Exercise
import app.holder.TextHolder
import app.remoteconfig.RemoteConfigProvider
import app.session.ExerciseFieldNames
import app.session.FirestoreExceptionMapper
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.SessionEntity
import com.zalvara.reverihealth.core.database.entity.SessionExerciseEntity
import com.zalvara.reverihealth.core.model.exercise.ExerciseVersions
import app.exercise2.ExerciseType
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.result.ErrorState
import app.result.LoadState
import app.result.Loading
import app.result.SuccessState
import timber.log.Timber

class SessionRepository(
    private val authRepository: AuthRepository,
    private val sessionFirestoreDataSource: app.session.SessionRepository,
    private val abTestRepository: RemoteConfigProvider
) {

    /**
     * Last known post-assessment value, null until a save or fetch succeeds. savePostAssessment
     * stores a whole number, while fetchPostAssessment stores whatever the data source returns.
     */
    private val postAssessment = MutableStateFlow<Double?>(null)

    /**
     * Read-only view, so only this class can change the value.
     */
    val postAssessmentFlow: StateFlow<Double?> = postAssessment

    suspend fun savePostAssessment(sessionId: String, score: Int) {
        val userId = authRepository.currentUser()?.uid ?: return
        // The score is stored as a fraction, so 73 becomes 0.73.
        val sessionEntity = SessionEntity(
            postAssessment = score.toDouble() / 100
        )

        try {
            sessionFirestoreDataSource.updateSessionFields(
                userId = userId,
                sessionId = sessionId,
                newDocument = sessionEntity,
                fieldsToUpdate = ExerciseFieldNames.postOnlyFields
            )
        } catch (e: Exception) {
            // A failed write leaves postAssessmentFlow unchanged and reports nothing to the
            // caller.
            return
        }

        try {
            // Runs only after the write succeeded. The fraction is scaled to tenths and truncated,
            // so 0.73 becomes 7.3, then 7, then 7.0, and a score of 100 gives 10.0.
            postAssessment.value = sessionEntity.postAssessment?.times(10)?.toInt()?.toDouble()
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Puts the score as a fraction into the entity's postAssessment field and the completed flag
     * into didReportImprovement, then writes through postAssessmentFields. Unlike
     * savePostAssessment, it never touches postAssessmentFlow.
     */
    suspend fun savePreAssessment(sessionId: String, score: Int, completed: Boolean) {
        val userId = authRepository.currentUser()?.uid ?: return
        val sessionEntity = SessionEntity(
            postAssessment = score.toDouble() / 100,
            didReportImprovement = completed
        )

        try {
            sessionFirestoreDataSource.updateSessionFields(
                userId = userId,
                sessionId = sessionId,
                newDocument = sessionEntity,
                fieldsToUpdate = ExerciseFieldNames.postAssessmentFields
            )
        } catch (e: Exception) {
            return
        }
    }

    suspend fun saveSessionScore(sessionId: String, score: Int) {
        val userId = authRepository.currentUser()?.uid ?: return
        // Only preAssessment is set here, and preAssessmentFields decides which fields the update
        // actually writes.
        val sessionEntity = SessionEntity(preAssessment = score.toDouble() / 100)

        try {
            sessionFirestoreDataSource.updateSessionFields(
                userId = userId,
                sessionId = sessionId,
                newDocument = sessionEntity,
                fieldsToUpdate = ExerciseFieldNames.preAssessmentFields
            )
        } catch (e: Exception) {
            return
        }
    }

    suspend fun markSessionCompleted(sessionId: String) {
        val userId = authRepository.currentUser()?.uid ?: return
        // Setting completed makes the session match observeSessionsFiltered, which queries
        // completed == true.
        val sessionEntity = SessionEntity(completed = true)

        try {
            sessionFirestoreDataSource.updateSessionFields(
                userId = userId,
                sessionId = sessionId,
                newDocument = sessionEntity,
                fieldsToUpdate = ExerciseFieldNames.completedFields
            )
        } catch (e: Exception) {
            return
        }
    }

    suspend fun saveSessionNote(sessionId: String, note: String) {
        val userId = authRepository.currentUser()?.uid ?: return
        // The note is stored in lastSegmentID and written through segmentEndFields.
        val sessionEntity = SessionEntity(lastSegmentID = note)

        try {
            sessionFirestoreDataSource.updateSessionFields(
                userId = userId,
                sessionId = sessionId,
                newDocument = sessionEntity,
                fieldsToUpdate = ExerciseFieldNames.segmentEndFields
            )
        } catch (e: Exception) {
            return
        }
    }

    suspend fun fetchSessionsSince(limit: Long, date: Date?): List<Session> {
        val userId = authRepository.currentUser()?.uid ?: return listOf()

        return try {
            // An exception and a null result both become an empty list, so callers cannot tell a
            // failure from having no sessions.
            sessionFirestoreDataSource.loadSessionsSince(userId, date, limit)
        } catch (e: Exception) {
            Timber.e(e)
            listOf()
        } ?: listOf()
    }

    suspend fun fetchSessionsBetween(date1: Date, date2: Date): List<Session> {
        val userId = authRepository.currentUser()?.uid ?: return listOf()

        return try {
            // Uses the same fallback as fetchSessionsSince, logging errors and returning an empty
            // list.
            sessionFirestoreDataSource.loadSessionsBetween(userId, date1, date2)
        } catch (e: Exception) {
            Timber.e(e)
            listOf()
        } ?: listOf()
    }

    suspend fun fetchPostAssessment(): Double? {
        val userId = authRepository.currentUser()?.uid ?: return null

        try {
            val latestScore = sessionFirestoreDataSource.getLatestSessionScore(userId)
            // Updates the shared flow before returning, so watchers and the caller see the same
            // value. On failure the flow keeps its old value.
            postAssessment.value = latestScore
            return latestScore
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    suspend fun getExerciseSummary(exercise: Exercise): SessionConfigInfo {
        // Only the hypnotizability test has an A/B test variant
        val variant = if (exercise.id == "hypnotizabilityTest") {
            // The variant is the ordinal of the remote config setting, and every other exercise
            // reports 0.
            abTestRepository.configSettings().ordinal
        } else {
            0
        }

        var sessionCount = 0
        try {
            // Throwing inside the try means a signed-out user is logged and gets a count of 0
            // rather than an exception.
            val userId = authRepository.currentUser()?.uid
                ?: throw IllegalStateException("User is not logged in")
            sessionCount = sessionFirestoreDataSource.loadSessionsForUser(userId, exercise.id, 10L)?.size ?: 0
        } catch (e: Exception) {
            Timber.e(e)
        }

        return SessionConfigInfo(sessionCount, variant, exercise.id)
    }

    suspend fun markSessionStarted(sessionId: String) {
        val userId = authRepository.currentUser()?.uid ?: return
        try {
            // Flags the session with isReminder, written through reminderFields.
            sessionFirestoreDataSource.updateSessionFields(
                userId,
                sessionId,
                SessionEntity(isReminder = true),
                ExerciseFieldNames.reminderFields
            )
        } catch (e: Exception) {
            return
        }
    }

    fun observeSessions(): Flow<LoadState<List<SessionEntity>>> {
        // distinctUntilChanged stops repeated emissions for the same user from restarting the
        // listener. flatMapLatest cancels the previous user's listener when the uid changes.
        return authRepository.observeUser()
            .map { user -> user?.uid }
            .distinctUntilChanged()
            .flatMapLatest { userId ->
                if (userId == null) {
                    // With no signed-in user the stream stays at Loading rather than emitting an
                    // empty list.
                    flowOf(Loading)
                } else {
                    // Each Result from the snapshot listener becomes SuccessState or ErrorState,
                    // and Loading is emitted first each time a new user's listener starts.
                    sessionFirestoreDataSource.getUserSessionsSnapshot(userId)
                        .map { result ->
                            result.fold(
                                onSuccess = { documents -> SuccessState(documents) },
                                onFailure = { throwable -> ErrorState(throwable) }
                            )
                        }
                        .onStart { emit(Loading) }
                }
            }
            .catch { throwable ->
                Timber.e(throwable)
                // An exception from upstream ends the flow after this final ErrorState. A failed
                // Result inside the listener does not end it, because it is folded into ErrorState
                // above.
                emit(ErrorState(throwable))
            }
    }

    fun observeSessionsFiltered(): Flow<LoadState<List<SessionEntity>>> {
        return authRepository.observeUser()
            .map { user -> user?.uid }
            .distinctUntilChanged()
            .flatMapLatest { userId ->
                if (userId == null) {
                    flowOf(Loading)
                } else {
                    // The Kotlin property name of completed is used as the Firestore field name,
                    // so renaming that property changes the query. Each new query restarts the
                    // inner listener through flatMapLatest.
                    sessionFirestoreDataSource
                        .getSessionsQuery(userId)
                        .map { query ->
                            query.whereEqualTo(SessionEntity::completed.name, true)
                        }
                        .flatMapLatest { query ->
                            sessionFirestoreDataSource.getSessionsSnapshot(query)
                                .map { result ->
                                    result.fold(
                                        onSuccess = { documents -> SuccessState(documents) },
                                        onFailure = { throwable -> ErrorState(throwable) }
                                    )
                                }
                                .onStart { emit(Loading) }
                        }
                }
            }
            .catch { throwable ->
                Timber.e(throwable)
                // As in observeSessions, this is the last emission.
                emit(ErrorState(throwable))
            }
    }

    suspend fun saveExerciseSession(sessionId: String, evp: ExerciseVersions?) {
        val userId = authRepository.currentUser()?.uid ?: return

        val sessionEntity = run {
            // A null evp still writes the entity, with both version fields null.
            val exerciseEntity = SessionExerciseEntity(
                graphVersion = evp?.graphVersion,
                audioVersion = evp?.audioZipVersion
            )
            SessionEntity(exerciseEntity)
        }
        try {
            sessionFirestoreDataSource.updateSessionFields(
                userId = userId,
                sessionId = sessionId,
                newDocument = sessionEntity,
                fieldsToUpdate = ExerciseFieldNames.exerciseVersionFields
            )
        } catch (e: Exception) {
            // Unlike the other writes, failures here are logged.
            Timber.e(e)
        }
    }

    suspend fun saveExerciseSessionAndGetId(
        exercise: Exercise,
        sessionId: String,
        isFirstSession: Boolean,
        preAssessmentCompleted: Boolean
    ): String? {
        val userId = authRepository.currentUser()?.uid ?: return null

        val sessionEntity = run {
            // Moment exercises start with a preAssessment of 0.5, and other types leave it null.
            val requiredScore = when (exercise.exerciseType) {
                ExerciseType.Moment -> 50.0 / 100
                else -> null
            }

            // Title and description are kept only when they are TextHolder instances, and any
            // other holder is saved as an empty string. categoryId is always empty, and the passed
            // sessionId goes into variantId.
            val exerciseEntity = SessionExerciseEntity(
                id = exercise.id,
                variantId = sessionId,
                exerciseType = exercise.exerciseType.name,
                categoryId = "",
                title = exercise.title.let { it as? TextHolder }?.value ?: "",
                description = exercise.description.let { it as? TextHolder }?.value ?: ""
            )

            SessionEntity(
                exercise = exerciseEntity,
                isOnboarding = isFirstSession,
                isInteractive = preAssessmentCompleted,
                completed = false,
                preAssessment = requiredScore
            )
        }

        try {
            // Writes straight through the data source's Firestore helper into the user's sessions
            // collection, with mergeFields limiting the write to exerciseFields. The value
            // updateDocument returns becomes the result, and any failure returns null.
            val firestore = sessionFirestoreDataSource.firestore
            return firestore.updateDocument(
                firestore.getSessionsCollection(userId),
                SetOptions.mergeFields(ExerciseFieldNames.exerciseFields),
                sessionEntity,
                null,
                FirestoreExceptionMapper.addNewSession
            )
        } catch (e: Exception) {
            return null
        }
    }
}
