/*
 * Sends an analytics event straight to the dispatcher when the user is signed in. When signed out,
 * it serializes the event to JSON and adds that string to the cached events. The cache store
 * supplies both the JSON adapter and the data store holder that updateCache writes to.
 */
package app.analytics.cache

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.auth3.AuthRepository
import app.common.updateCache
import app.logging.Logger
import app.notifications.NotificationPresenter

class CachedAnalyticsRepository(
    private val analyticsCacheStore: NotificationPresenter,
    private val analytics: AnalyticsDispatcher,
    private val authRepository: AuthRepository
) {
    suspend fun saveEvent(event: AnalyticsEvent) {
        // The sign-in check comes first, so a signed-in event is never serialized or cached.
        if (authRepository.isSignedIn()) {
            analytics.logEvent(event)
            return
        }

        // Signed-out events are kept as JSON in the cache store
        val jsonString: String? = try {
            analyticsCacheStore.jsonAdapter.toJson(
                com.zalvara.reverihealth.core.analytics.AnalyticsEvent.Common(
                    event.name,
                    event.params
                )
            )
        } catch (exception: Exception) {
            // A serialization failure is logged and turns into null, so the event is dropped
            // instead of throwing to the caller.
            Logger.logThrowable(exception)
            null
        }

        // Only a string that serialized is added, and it is combined with the cached events
        // already there.
        jsonString?.also { json ->
            updateCache(analyticsCacheStore.dataStoreHolder) { cachedEvents -> cachedEvents + json }
        }
    }
}
