/*
 * Decides when to ask the signed-in user for a Play Store review and runs the in-app review flow.
 * refresh resolves the user and goes through ReviewRequestCoroutine, which emits on channel when
 * shouldRequestReview holds. requestReview(activity) then fetches a ReviewInfo, launches the flow
 * and, only after a successful launch, merges the current date into the user's Firestore document
 * as lastPlayStoreReviewRequestInfo.
 */
package review.request

import app.session.UserRepository
import app.session.FirestoreExceptionMapper
import app.exercise2.ExerciseType
import app.auth3.AuthRepository
import app.auth3.SessionRepository
import app.exercise.model.ExerciseCatalog
import timber.log.Timber
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ktx.launchReview
import com.google.android.play.core.review.ktx.requestReview
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.ReviewRequestInfo
import com.zalvara.reverihealth.core.database.entity.UserEntity
import android.app.Activity
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ReviewRequestManager(
    private val appScope: CoroutineScope,
    private val userFirestoreDataSource: UserRepository,
    private val reviewManager: ReviewManager,
    private val authRepository: AuthRepository,
    private val sessionRepository: SessionRepository
) {
	
    /**
     * No replay and no buffer: emit suspends until every current subscriber takes the event, and
     * with no subscribers the event is lost.
     */
    val channel = MutableSharedFlow<Unit>()
    
    /**
     * Read-only view of channel for collectors.
     */
    val reviewRequestEvents = channel.asSharedFlow()
    
    // Asks only when at least 30 days have passed since the last request
    // and at least two counted sessions reported an improvement
    internal suspend fun shouldRequestReview(userId: String): Boolean = (userFirestoreDataSource.fetchLastPlayStoreReviewRequestInfo(userId)
		?.requestedAt?.let {
			//check if it has been 30 day since last request
			if(ChronoUnit.DAYS.between(it.toInstant(), Instant.now()) < 30) {
				// The let lambda is inline, so this returns false from shouldRequestReview itself.
				// For example, a request 12 days ago gives 12 < 30.
				return false
			}
			// Only sessions since the last request are fetched; when no request info or
			// requestedAt exists, the elvis fetches with null instead.
			sessionRepository.fetchSessionsSince(30, it)
		} ?: sessionRepository.fetchSessionsSince(30, null))
		.filter {
			// Moment sessions always count. Other ids missing from ExerciseCatalog are dropped
			// through return@filter.
			when(ExerciseType.parse(it.exercise.id)) {
				ExerciseType.Moment -> true
				else -> {
					// experiences at these positions don't count towards a review request
					when((ExerciseCatalog.findByValue(it.exercise.id)
						?: return@filter false).ordinal) {
						// For example, sessions at ordinals 6, 3 and 4, all reporting improvement,
						// leave 2, which meets the threshold.
						2, 6, 8, 23 -> false
						else -> true
					}
				}
			}
		}
		.filter { it.didReportImprovement }
		.size >= 2
    
    /**
     * Asks the screen to request a review (through [channel]) when the signed-in user qualifies.
     */
    suspend fun refresh() {
        val userId = authRepository.currentUser()?.uid ?: return
        ReviewRequestCoroutine(this, userId)
    }

    suspend fun requestReview(activity: Activity) {
        // A signed-out user gets no review flow and no write.
        val userId = authRepository.currentUser()?.uid ?: return
        val reviewInfo = try {
            reviewManager.requestReview()
        } catch (e: Exception) {
            // A failed ReviewInfo request is logged and nothing is launched or saved.
            Timber.e(e)
			return
        }
        
        // The activity may have closed while requestReview suspended, so launching is skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        
        try {
            reviewManager.launchReview(activity, reviewInfo)
        } catch (e: Exception) {
            // A failed launch is logged and skips the save, so the date of the last request stays
            // as it was.
            Timber.e(e)
			return
        }
        
        val user = UserEntity(lastPlayStoreReviewRequestInfo = ReviewRequestInfo(Date()))
        userFirestoreDataSource.firestoreDataSource.saveUser(
            userId,
            user,
            SetOptions.mergeFields(buildList { addAll(listOf("docUpdatedAt", "lastPlayStoreReviewRequestInfo")) }),
            FirestoreExceptionMapper.storeUser
        )
    }
}
