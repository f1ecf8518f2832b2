/*
 * Sends cached analytics events to the dispatcher, but only for a signed-in user. The cached
 * events are read from the cache store's DataStore, each is passed to logEvent in order, and the
 * DataStore is then edited.
 */
package app.startup2

import androidx.datastore.preferences.core.edit
import app.ui.compose.CombineFlowBuilder
import app.analytics.cache.AnalyticsCacheStore
import app.analytics.events.AnalyticsDispatcher
import app.auth3.AuthRepository
import app.session.FlowMapper
import app.ui.compose.CoroutineLauncher
import com.zalvara.reverihealth.core.analytics.AnalyticsEvent
import mg.u_2

class AnalyticsFlusher(
	private val analyticsCacheStore: AnalyticsCacheStore,
	private val analytics: AnalyticsDispatcher,
	private val authRepository: AuthRepository,
) {
	suspend fun flushEvents() {
		// Returning early skips the edit, so events cached while signed out stay stored.
		if (!authRepository.isSignedIn()) return

		// Reads the cached events once, logs them, then clears the cache
		val events: Iterable<AnalyticsEvent.Common> = u_2.z2(
			CoroutineLauncher(
				9,
				FlowMapper(analyticsCacheStore.dataStore.data, 12),
				analyticsCacheStore,
			),
		)
		events.forEach(analytics::logEvent)
		// The edit runs only after every event is logged; if logEvent throws, it is skipped and
		// the events stay cached.
		analyticsCacheStore.dataStore.edit(CombineFlowBuilder(2, null))
	}
}
