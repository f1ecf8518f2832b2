package app.billing2

import app.advertising2.AdvertisingIdFetcher
import app.advertising2.AnalyticsTracker
import kotlinx.coroutines.launch

/**
 * Looks the advertising id (GAID) up in the tracker's scope, off the caller's thread: [onSuccess]
 * gets it, [onError] runs when there is none or ad tracking is limited.
 */
internal fun AnalyticsTracker.fetchGaid(onSuccess: (String) -> Unit, onError: () -> Any?) {
    scope.launch { AdvertisingIdFetcher(this@fetchGaid, { onError() }, onSuccess).fetch() }
}
