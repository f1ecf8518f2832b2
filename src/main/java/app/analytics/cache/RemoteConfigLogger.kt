/*
 * Logs every remote config key and value, then treats the pairs whose keys start with "ab_" as
 * experiment assignments. Each of those pairs becomes an ExperimentationEvent, saved through the
 * cached repository in a coroutine on the app scope. The same pairs are set right away as a user
 * property of "key=value" strings, so the property can be set before the events are stored.
 */
package app.analytics.cache

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.ExperimentationEvent
import app.analytics.events.UserProperty
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Instant

class RemoteConfigLogger(
    private val analytics: AnalyticsDispatcher,
    private val appScope: CoroutineScope,
    private val cachedAnalyticsRepository: CachedAnalyticsRepository
) {
    fun logRemoteVariables(remoteVariablesKeyValues: ArrayList<Pair<String, String>>) {
        Logger.logMessage(
            "Remote config variables:\n" + remoteVariablesKeyValues.joinToString("\n") { (key, value) ->
                "$key: $value"
            }
        )

        // filterTo keeps the original order, so [ab_x=1, theme=dark] yields [ab_x=1].
        val abTestPairs = remoteVariablesKeyValues.filterTo(ArrayList()) { pair ->
            pair.first.startsWith("ab_")
        }

        appScope.launch {
            // The timestamp is taken once, so every event in the batch shares the same time.
            val currentTimeUtcIso = Instant.now().toString()
            for ((key, value) in abTestPairs) {
                val event = ExperimentationEvent(
                    value,
                    key,
                    currentTimeUtcIso
                )
                cachedAnalyticsRepository.saveEvent(event)
            }
        }
        // This does not wait for the launched coroutine, and it sends an empty list when no key
        // starts with "ab_".
        analytics.setUserProperty(UserProperty.Experiments, abTestPairs.map { (key, value) -> "$key=$value" })
    }
}
