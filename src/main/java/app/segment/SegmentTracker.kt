package app.segment

import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.Analytics
import com.segment.analytics.IntegrationOperation
import com.segment.analytics.internal.Utils
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.analytics.events.Callback
import app.analytics.events.EventLogger
import app.analytics.events.EventMarker
import app.analytics.events.EventName
import app.analytics.events.IsMember
import app.analytics.events.ResultCallback
import app.auth3.FirebaseAccountSource
import app.config2.AppBuildConfig
import com.fullstory.FS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The primary constructor takes Any so that one class can serve two backends. Members branch on
 * whether segmentAnalytics is an Analytics (Segment) or not (FullStory).
 */
class SegmentTracker private constructor(private val segmentAnalytics: Any) : Callback,
    EventLogger, EventMarker, AnalyticsListener, ResultCallback {

    // Holds the signed-in user id for FullStory, or the build config for Segment.
    private var userIdOrAppConfig: Any? = null

    /**
     * In this mode segmentAnalytics holds the coroutine scope, so every `is Analytics` check fails and
     * the FullStory branch always runs.
     */
    constructor(appScope: CoroutineScope, authRepository: FirebaseAccountSource) : this(appScope) {
        // Each emitted id replaces the last one. onEvent and onResult read this field as String?,
        // so it stays null until the first emission.
        appScope.launch { authRepository.observeUser().collect { userId -> userIdOrAppConfig = userId } }
    }

    constructor(segmentAnalytics: Analytics, appBuildConfig: AppBuildConfig) : this(
        segmentAnalytics
    ) {
        // logEvent casts this field to AppBuildConfig, so the Segment constructor must set it.
        userIdOrAppConfig = appBuildConfig
        val appVersion = appBuildConfig.appVersion
        Timber.a.f("Setting app version to Segment: appVersion - $appVersion")
        val traits = Traits()
        traits.n(appVersion, "appVersion")
        segmentAnalytics.d(null, traits, null)
        segmentAnalytics.g(IntegrationOperation.a)
    }

    override fun onComplete() {
        when (segmentAnalytics) {
            is Analytics -> {
                val application = segmentAnalytics.a
                val tag = segmentAnalytics.j
                val editor = Utils.d(application, tag).edit()
                // Drops the persisted "traits-<tag>" entry before the cached traits are reset
                // below.
                editor.remove("traits-$tag")
                editor.apply()
                val traitsCache = segmentAnalytics.g
                traitsCache.a.edit().remove(traitsCache.c).apply()
                traitsCache.b(Traits.k())
                val traits = traitsCache.a() as Traits
                segmentAnalytics.h.p(traits)
                segmentAnalytics.g(IntegrationOperation.b)
            }
            else -> {
                FS.anonymize()
            }
        }
    }

    override fun onEventBlocked(event: AnalyticsEvent) {
        // Not used by Segment tracker
    }

    override fun onEvent(event: AnalyticsEvent) {
        when (segmentAnalytics) {
            is Analytics -> segmentAnalytics.i(event.name,
                Properties(event.params.size).apply { putAll(event.params) })
            else -> {
                // With no user id yet, the params go out unchanged. Otherwise a copy is sent, so
                // event.params is never modified.
                val params = (userIdOrAppConfig as String?)?.let { userId ->
                    event.params.toMutableMap().apply {
                        // Overwrites any existing "userId" param.
                        put("userId", userId)
                    }
                } ?: event.params
                FS.event(event.name, params)
            }
        }
    }

    override fun onResult(userProperty: EventName, value: Any?) {
        when (segmentAnalytics) {
            is Analytics -> {
                val traits = Traits()
                traits.n(value, userProperty.name)
                segmentAnalytics.d(null, traits, null)
                segmentAnalytics.g(IntegrationOperation.a)
            }
            else -> {
                // IsMember is never sent to FullStory. Every other property is attached to the
                // current, possibly null, id.
                if (userProperty != IsMember) {
                    FS.identify(userIdOrAppConfig as String?, mapOf(userProperty.name to value))
                }
            }
        }
    }

    override fun logEvent(userId: String, email: String, subscribed: Boolean) {
        when (segmentAnalytics) {
            is Analytics -> {
                // Without a subscription, null options are passed and no messaging entry is sent.
                val options = if (subscribed) {
                    Options(2).apply {
                        b["messaging_subscriptions"] = listOf(
                            mapOf(
                                "key" to email,
                                "type" to "EMAIL",
                                "status" to "SUBSCRIBED"
                            )
                        )
                    }
                } else null
                val traits = Traits()
                traits.l(email)
                traits.n("Android", "platform")
                val appVersion = (userIdOrAppConfig as AppBuildConfig).appVersion
                traits.n(appVersion, "appVersion")
                Timber.a.f("Setting Segment user identity $userId - Traits: $traits - Options: $options")
                segmentAnalytics.d(userId, traits, options)
            }
            else -> {
                FS.identify(userId, mapOf("displayName" to userId))
            }
        }
    }
}
