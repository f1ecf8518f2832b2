/*
 * Bundles the Hilt-injected application context, default dispatcher and AppsFlyer instance for
 * collaborators such as AdvertisingIdFetcher.
 */
package app.advertising2

import android.content.Context
import app.analytics.events.AnalyticsTag
import app.dispatchers.DefaultDispatcher
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class AnalyticsTracker @Inject constructor(
    @param:ApplicationContext val appContext: Context,
    val defaultDispatcher: DefaultDispatcher,
    val appsFlyerAnalytics: AppsFlyerLib
) : AnalyticsTag {
    /**
     * Coroutines launched in this scope run on the default dispatcher.
     */
    val scope = CoroutineScope(defaultDispatcher)
}
