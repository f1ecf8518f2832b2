/*
 * Fetches Firebase Remote Config values, activates them, and logs every known variable's current
 * value to analytics, all inside a performance trace. On success it also sets the repository's
 * fetchStatus to true. On failure the same values are logged anyway, so analytics always receives
 * whatever defaults or earlier values are in effect.
 */
package app.remoteconfig

import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.tasks.await
import timber.log.Timber

private const val FETCH_AND_ACTIVATE_TRACE_NAME = "remote_config_fetch_and_activate"
private const val FETCH_AND_ACTIVATE_TRACE_KEY_FORCE = "force"
private const val FETCH_AND_ACTIVATE_TRACE_KEY_FROM_BACKEND = "from_backend"
private const val FETCH_AND_ACTIVATE_TRACE_KEY_ERROR = "error"

suspend fun fetchAndActivateRemoteConfig(
    force: Boolean,
    remoteConfigRepository: RemoteConfigRepository
) {
    // The trace records whether the fetch was forced, so forced and normal runs can be told apart.
    val trace = FirebasePerformance.startTrace(FETCH_AND_ACTIVATE_TRACE_NAME)
        .apply {
            putAttribute(FETCH_AND_ACTIVATE_TRACE_KEY_FORCE, "$force")
        }
    try {
        if (force) {
            // A zero-second minimum interval makes Firebase go to the backend even if cached
            // values are still fresh.
            remoteConfigRepository.remoteConfig.fetch(0).await()
        } else {
            // Without an argument, the minimumFetchIntervalInSeconds set in RemoteConfigRepository
            // decides whether cached values are reused.
            remoteConfigRepository.remoteConfig.fetch().await()
        }

        val fetchTask = remoteConfigRepository.remoteConfig.activate()
        // Stores the Boolean result of activate(), not of fetch().
        val fetchedFromBackend = fetchTask.await()
        trace.putAttribute(FETCH_AND_ACTIVATE_TRACE_KEY_FROM_BACKEND, "$fetchedFromBackend")

        Timber.i("Remote config successfully activated. Fetched from backend: $fetchedFromBackend")

        val variableKeysToValues = remoteConfigRepository
            .variables.map { variable ->
                variable.key to remoteConfigRepository.remoteConfig.getValue(variable.key)
            }
        remoteConfigRepository.remoteConfigAnalyticsHandler.logRemoteVariables(variableKeysToValues)
        // Set only on this success path; the catch block leaves fetchStatus unchanged.
        remoteConfigRepository.fetchStatus.value = true
    } catch (e: Exception) {
        Timber.e(e, "Failed fetching remote config.")
        trace.putAttribute(FETCH_AND_ACTIVATE_TRACE_KEY_ERROR, e.message ?: "Unknown Error")
        val variableKeysToValues = remoteConfigRepository
            .variables.map { variable ->
                variable.key to remoteConfigRepository.remoteConfig.getValue(variable.key)
            }
        remoteConfigRepository.remoteConfigAnalyticsHandler.logRemoteVariables(variableKeysToValues)
    } finally {
        // Stopping in finally ends the trace on both the success and the failure path.
        trace.stop()
    }
}
