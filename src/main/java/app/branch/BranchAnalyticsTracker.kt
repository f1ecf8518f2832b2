/*
 * Turns one parsed link into up to two analytics events. A FirstSession event is created when the
 * link reports a first session, and it is saved through CachedAnalyticsRepository.saveEvent rather
 * than dispatched. A BranchLinkOpened event is logged at once through AnalyticsDispatcher whenever
 * a deeplink path is present. The two checks are independent, so one link can yield both events,
 * one of them or neither.
 */
package app.branch

import app.analytics.cache.CachedAnalyticsRepository
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.BranchLinkOpened
import app.analytics.events.FirstSession
import com.google.protobuf.v_2

internal class BranchAnalyticsTracker(
    private val appAnalytics: AnalyticsDispatcher,
    private val trackEventWhenUserSignsInUseCase: v_2
) {
    suspend fun trackLinkParams(params: BranchLinkParams) {
        if (params.isFirstSession) {
            // Tags are flattened to one comma-joined string, so ["a","b"] becomes "a,b", and null
            // tags stay null.
            val event = FirstSession(
                params.referringLink,
                params.campaign,
                params.channel,
                params.deeplinkPath,
                params.exerciseIds,
                params.expireDate,
                params.feature,
                params.freeDaysCount,
                params.isFirstSession,
                params.offeringId,
                params.tags?.joinToString(","),
                params.exerciseId,
                params.membershipType,
            )
            (trackEventWhenUserSignsInUseCase.b as CachedAnalyticsRepository).saveEvent(event)
        }
        // Copying the path into a local val lets the null check smart-cast it to non-null for the
        // BranchLinkOpened constructor.
        val deepLink = params.deeplinkPath
        if (deepLink != null) {
            val event = BranchLinkOpened(
                params.referringLink,
                params.campaign,
                params.channel,
                deepLink,
                params.exerciseIds,
                params.expireDate,
                params.feature,
                params.freeDaysCount,
                params.isFirstSession,
                params.offeringId,
                params.tags?.joinToString(","),
                params.exerciseId,
                params.membershipType,
            )
            appAnalytics.logEvent(event)
        }
    }
}
