/*
 * Tears down per-user state in one suspend call. It finishes every analytics tracker, disconnects
 * from Evvetia, and clears the subscription, completed sessions and reminder alarms. It then
 * empties each preference store, one after another.
 */
package app.account.session

import androidx.datastore.preferences.core.edit
import app.alarms.sync.AlarmSyncRepository
import app.alarms.sync.ClearPreferencesEdit
import app.alarms.sync.SessionsCompletedStore2
import app.analytics.cache.AnalyticsCacheStore
import app.analytics.events.Analytics
import app.auth3.ReminderManager
import app.auth3.SubscriptionRepository
import app.auth3.SubscriptionRepository2
import app.billing2.DisconnectCallback
import app.billing2.EvvetiaPurchases
import io.evvetia.androidsdk.Evvetia
import app.flow3.OnboardingStore
import app.trialaccess.TrialAccessStore
import timber.log.Timber

/**
 * Resets per-user state across Evvetia, the repositories and each preference store.
 */
class UserDataCleaner(
    private val evvetiaInteractor: EvvetiaPurchases,
    private val subscriptionRepository: SubscriptionRepository2,
    private val remindersRepository: ReminderManager,
    private val sessionsCompletedStore: SessionsCompletedStore2,
    private val googleCloudTokenStore: AlarmSyncRepository,
    private val analyticsCacheStore: AnalyticsCacheStore,
    private val permissionsStore: SessionsCompletedStore2,
    private val onboardingStore: OnboardingStore,
    private val trialAccessStore: TrialAccessStore,
    private val deleteAccountStore: SessionsCompletedStore2,
    private val analytics: Analytics
) {
    /**
     * The steps run strictly in order, so an exception thrown by any step skips all the clears
     * after it. The cast to SubscriptionRepository throws ClassCastException if the injected
     * repository is of another type, and that happens after Evvetia has been disconnected.
     */
    suspend fun clearUserData() {
        // Every tracker gets onComplete before Evvetia or any store is touched.
        for (tracker in analytics.trackers) tracker.onComplete()
        Timber.i("Disconnecting the user from Evvetia")
        // A null subscriber disconnects the current user from Evvetia. DisconnectCallback receives
        // the result.
        Evvetia.connectCustomSubscriber(null, DisconnectCallback(evvetiaInteractor))
        (subscriptionRepository as SubscriptionRepository).clearSubscription()
        sessionsCompletedStore.clear()
        remindersRepository.removeAllReminderAlarms()

        // Four stores are emptied by editing their DataStore with ClearPreferencesEdit. The three
        // SessionsCompletedStore2 fields use their own clear method instead.
        googleCloudTokenStore.dataStore.edit(ClearPreferencesEdit)
        permissionsStore.clear()
        analyticsCacheStore.dataStore.edit(ClearPreferencesEdit)
        onboardingStore.dataStore.edit(ClearPreferencesEdit)
        trialAccessStore.dataStore.edit(ClearPreferencesEdit)
        // deleteAccountStore is cleared last, after all the other stores.
        deleteAccountStore.clear()
    }
}
