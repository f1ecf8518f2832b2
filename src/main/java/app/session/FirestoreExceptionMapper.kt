/*
 * Supplies shared one-argument callbacks for Firestore session and user operations. Every instance
 * but one treats its argument as an Exception, wraps it in an exception type chosen by the
 * instance's kind code, logs that at error level and throws it, so a caller never gets a value
 * back. The kind 4 instance instead receives a CollectionReference and returns a query for the
 * newest completed hypnotizability test session. The constructor is private, so the only kind
 * codes in use are those of the companion's fixed instances.
 */
package app.session

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import com.zalvara.reverihealth.core.exception.FirestoreAddNewSessionException
import com.zalvara.reverihealth.core.exception.FirestoreCompleteOnboardingInfoException
import com.zalvara.reverihealth.core.exception.FirestoreGetCompletedSessionsException
import com.zalvara.reverihealth.core.exception.FirestoreGetHypnotizabilityTestScoreException
import com.zalvara.reverihealth.core.exception.FirestoreGetSessionsBetweenDatesException
import com.zalvara.reverihealth.core.exception.FirestoreGetSessionsStatisticsException
import com.zalvara.reverihealth.core.exception.FirestoreGetUserException
import com.zalvara.reverihealth.core.exception.FirestoreIsRepeatingExerciseException
import com.zalvara.reverihealth.core.exception.FirestoreNewPurchaseInfoException
import com.zalvara.reverihealth.core.exception.FirestoreObserveCompletedSessionsBetweenDatesException
import com.zalvara.reverihealth.core.exception.FirestoreObserveHasCompletedExercise
import com.zalvara.reverihealth.core.exception.FirestoreObserveUserException
import com.zalvara.reverihealth.core.exception.FirestoreRemoveEmailException
import com.zalvara.reverihealth.core.exception.FirestoreRemoveLicenseKeyException
import com.zalvara.reverihealth.core.exception.FirestoreStoreUserException
import com.zalvara.reverihealth.core.exception.FirestoreUpdateDevicesAndLastSeenException
import com.zalvara.reverihealth.core.exception.FirestoreUpdateGoalsException
import com.zalvara.reverihealth.core.exception.FirestoreUpdatePracticeGoalsException
import com.zalvara.reverihealth.core.exception.FirestoreUpdatePurchaseInfoException
import com.zalvara.reverihealth.core.exception.FirestoreUpdateSessionException
import com.zalvara.reverihealth.core.exception.FirestoreUpdateSubscriberIdException

/**
 * Callbacks for the Firestore session operations. Most of them wrap a failure in the
 * operation's own exception, log it and rethrow it; one builds the hypnotizability test query.
 */
class FirestoreExceptionMapper private constructor(private val kind: Int) : (Any?) -> Any {

    /** Wraps [e] in the exception of this operation, logs it and throws it. */
    private fun throwMapped(e: Exception): Nothing {
        // Kind 4 has no branch here because invoke handles it before reaching this method. Kind 23
        // and any other unlisted code fall to the else branch. Kinds 10 and 15 produce the same
        // exception type, as do 19 and 20, so the exception type alone does not tell the
        // operations in each pair apart.
        val exception: Throwable = when (kind) {
            0 -> FirestoreAddNewSessionException(e)
            1 -> FirestoreGetCompletedSessionsException(e)
            2 -> FirestoreGetSessionsBetweenDatesException(e)
            3 -> FirestoreIsRepeatingExerciseException(e)
            5 -> FirestoreGetHypnotizabilityTestScoreException(e)
            6 -> FirestoreObserveCompletedSessionsBetweenDatesException(e)
            7 -> FirestoreObserveHasCompletedExercise(e)
            8 -> FirestoreGetSessionsStatisticsException(e)
            9 -> FirestoreUpdateSessionException(e)
            10 -> FirestoreUpdatePracticeGoalsException(e)
            11 -> FirestoreCompleteOnboardingInfoException(e)
            12 -> FirestoreGetUserException(e)
            13 -> FirestoreNewPurchaseInfoException(e)
            14 -> FirestoreRemoveLicenseKeyException(e)
            15 -> FirestoreUpdatePracticeGoalsException(e)
            16 -> FirestoreRemoveEmailException(e)
            17 -> FirestoreUpdateGoalsException(e)
            18 -> FirestoreStoreUserException(e)
            19 -> FirestoreUpdatePurchaseInfoException(e)
            20 -> FirestoreUpdatePurchaseInfoException(e)
            21 -> FirestoreUpdateDevicesAndLastSeenException(e)
            22 -> FirestoreUpdateSubscriberIdException(e)
            else -> FirestoreObserveUserException(e)
        }
        // Logging comes before the throw, so the mapped exception, built with e as its constructor
        // argument, is recorded even if a caller later catches and ignores it.
        timber.log.Timber.e(exception)
        throw exception
    }

    /**
     * The return type is Any so one class can serve both roles. Kind 4 yields a Query, and every
     * other kind ends in throwMapped, whose Nothing type satisfies Any without returning. For
     * those other kinds, an argument that is not an Exception fails at the cast before any mapping
     * happens.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        4 -> {
            // Latest completed hypnotizability test session
            val collectionRef = value as CollectionReference
            // Filters on exercise id and completion, sorts newest first by timestamp and keeps one
            // document. The query therefore matches at most one session, and its result is empty
            // when no completed test exists.
            collectionRef
                .whereEqualTo("exercise.id", "hypnotizabilityTest")
                .whereEqualTo("completed", true)
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(1L)
        }
        else -> throwMapped(value as Exception)
    }

    /**
     * Holds twenty-four shared instances, kinds 0 through 23, each named after the operation it
     * serves. JvmField exposes each one to Java callers as a plain static field.
     */
    companion object {
        @JvmField val addNewSession = FirestoreExceptionMapper(0)
        @JvmField val getCompletedSessions = FirestoreExceptionMapper(1)
        @JvmField val getSessionsBetweenDates = FirestoreExceptionMapper(2)
        @JvmField val isRepeatingExercise = FirestoreExceptionMapper(3)
        /**
         * The only instance whose invoke returns a value instead of throwing.
         */
        @JvmField val hypnotizabilityTestQuery = FirestoreExceptionMapper(4)
        @JvmField val getHypnotizabilityTestScore = FirestoreExceptionMapper(5)
        @JvmField val observeCompletedSessionsBetweenDates = FirestoreExceptionMapper(6)
        @JvmField val observeHasCompletedExercise = FirestoreExceptionMapper(7)
        @JvmField val getSessionsStatistics = FirestoreExceptionMapper(8)
        @JvmField val updateSession = FirestoreExceptionMapper(9)
        @JvmField val updatePracticeGoals = FirestoreExceptionMapper(10)
        @JvmField val completeOnboardingInfo = FirestoreExceptionMapper(11)
        @JvmField val getUser = FirestoreExceptionMapper(12)
        @JvmField val newPurchaseInfo = FirestoreExceptionMapper(13)
        @JvmField val removeLicenseKey = FirestoreExceptionMapper(14)
        /**
         * Maps to the same exception type as updatePracticeGoals.
         */
        @JvmField val otherUpdatePracticeGoals = FirestoreExceptionMapper(15)
        @JvmField val removeEmail = FirestoreExceptionMapper(16)
        @JvmField val updateGoals = FirestoreExceptionMapper(17)
        @JvmField val storeUser = FirestoreExceptionMapper(18)
        @JvmField val updatePurchaseInfo = FirestoreExceptionMapper(19)
        /**
         * Maps to the same exception type as updatePurchaseInfo.
         */
        @JvmField val otherUpdatePurchaseInfo = FirestoreExceptionMapper(20)
        @JvmField val updateDevicesAndLastSeen = FirestoreExceptionMapper(21)
        @JvmField val updateSubscriberId = FirestoreExceptionMapper(22)
        /**
         * Kind 23 has no explicit branch and reaches FirestoreObserveUserException through the
         * else case.
         */
        @JvmField val observeUser = FirestoreExceptionMapper(23)
    }
}
