/*
 * Finishes onboarding for the signed-in user: saveGoal saves the chosen goal, writes onboarding
 * info to the user's Firestore document, logs a completion event and clears the onboarding store.
 * Without a current user or uid it does nothing.
 */
package app.auth3

import androidx.datastore.preferences.core.edit
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.Complete
import app.exercise.model.Goal
import app.exercise.model.UserAccount
import app.flow3.OnboardingStore
import app.firestore.FirestoreDataSource
import app.session.FirestoreExceptionMapper
import app.session.OnboardingFieldNames
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.OnboardingInfoEntity
import com.zalvara.reverihealth.core.database.entity.UserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingRepository(
    private val appScope: CoroutineScope,
    private val goalsRepository: GoalsRepository,
    private val authRepository: AuthRepository,
    private val userFirestoreDataSource: FirestoreDataSource,
    private val onboardingStore: OnboardingStore,
    private val analytics: AnalyticsDispatcher,
) {
    fun saveGoal(goal: Goal) {
        val user = authRepository.currentUser() ?: return
        val id = user.uid ?: return

        // The work runs on appScope and is not awaited, so saveGoal returns before any step
        // finishes; an exception in one step skips the steps after it.
        appScope.launch {
            goalsRepository.save(goal, null)

            val uploadUserData = UserEntity(
                onboarding = OnboardingInfoEntity(3)
            )
            // mergeFields limits the write to the onboarding exit fields, leaving the document's
            // other fields as they are.
            userFirestoreDataSource.updateField(
                userFirestoreDataSource.getUserDocument(id),
                uploadUserData,
                SetOptions.mergeFields(OnboardingFieldNames.onboardingExitFields),
                FirestoreExceptionMapper.completeOnboardingInfo
            )

            analytics.logEvent(Complete(goal.value))

            // Clearing comes last, so the stored onboarding data is dropped only after the steps
            // above have returned.
            onboardingStore.dataStore.edit { it.clear() }
        }
    }

    /** The signed-in user, whose goal onboarding saves; null when no one is signed in. */
    fun getUserInfo(): UserAccount? = authRepository.currentUser()
}
