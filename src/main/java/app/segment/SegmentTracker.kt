package app.segment

import K.r_2
import Nf.A_2
import Nf.I_2
import Nf.f_2
import Nf.u_2
import Qf.g_2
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
import wj.c_2

/**
 * The primary constructor takes Any so that one class can serve two backends. Members branch on
 * whether segmentAnalytics is an f_2 (Segment) or not (FullStory).
 */
class SegmentTracker private constructor(private val segmentAnalytics: Any) : Callback,
    EventLogger, EventMarker, AnalyticsListener, ResultCallback {

    // Holds the signed-in user id for FullStory, or the build config for Segment.
    private var userIdOrAppConfig: Any? = null

    /**
     * In this mode segmentAnalytics holds the coroutine scope, so every `is f_2` check fails and
     * the FullStory branch always runs.
     */
    constructor(appScope: CoroutineScope, authRepository: FirebaseAccountSource) : this(appScope) {
        // Each emitted id replaces the last one. onEvent and onResult read this field as String?,
        // so it stays null until the first emission.
        appScope.launch { authRepository.observeUser().collect { userId -> userIdOrAppConfig = userId } }
    }

    constructor(segmentAnalytics: f_2, appBuildConfig: AppBuildConfig) : this(
        segmentAnalytics
    ) {
        // logEvent casts this field to AppBuildConfig, so the Segment constructor must set it.
        userIdOrAppConfig = appBuildConfig
        val appVersion = appBuildConfig.appVersion
        c_2.a.f("Setting app version to Segment: appVersion - $appVersion")
        val traits = I_2()
        traits.n(appVersion, "appVersion")
        segmentAnalytics.d(null, traits, null)
        segmentAnalytics.g(u_2.a)
    }

    override fun onComplete() {
        when (segmentAnalytics) {
            is f_2 -> {
                val application = segmentAnalytics.a
                val tag = segmentAnalytics.j
                val editor = g_2.d(application, tag).edit()
                // Drops the persisted "traits-<tag>" entry before the cached traits are reset
                // below.
                editor.remove("traits-$tag")
                editor.apply()
                val traitsCache = segmentAnalytics.g
                traitsCache.a.edit().remove(traitsCache.c).apply()
                traitsCache.b(I_2.k())
                val traits = traitsCache.a() as I_2
                segmentAnalytics.h.p(traits)
                segmentAnalytics.g(u_2.b)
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
            is f_2 -> segmentAnalytics.i(event.name,
                A_2(event.params.size).apply { putAll(event.params) })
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
            is f_2 -> {
                val traits = I_2()
                traits.n(value, userProperty.name)
                segmentAnalytics.d(null, traits, null)
                segmentAnalytics.g(u_2.a)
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
            is f_2 -> {
                // Without a subscription, null options are passed and no messaging entry is sent.
                val options = if (subscribed) {
                    r_2(2).apply {
                        b["messaging_subscriptions"] = listOf(
                            mapOf(
                                "key" to email,
                                "type" to "EMAIL",
                                "status" to "SUBSCRIBED"
                            )
                        )
                    }
                } else null
                val traits = I_2()
                traits.l(email)
                traits.n("Android", "platform")
                val appVersion = (userIdOrAppConfig as AppBuildConfig).appVersion
                traits.n(appVersion, "appVersion")
                c_2.a.f("Setting Segment user identity $userId - Traits: $traits - Options: $options")
                segmentAnalytics.d(userId, traits, options)
            }
            else -> {
                FS.identify(userId, mapOf("displayName" to userId))
            }
        }
    }
}
