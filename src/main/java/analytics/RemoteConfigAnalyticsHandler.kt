package analytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.Experiments
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/** Reports the active remote config values as the user's "experiments" property. */
class RemoteConfigAnalyticsHandler(private val analytics: AnalyticsDispatcher) {
    fun logRemoteVariables(variables: List<Pair<String, FirebaseRemoteConfigValue>>) {
        analytics.setUserProperty(Experiments.INSTANCE, variables.associate { (key, value) -> key to value.asString() })
    }
}
