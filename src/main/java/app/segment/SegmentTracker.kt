/*
 * Forwards events, user properties, identities and identity resets to Segment or FullStory,
 * depending on which secondary constructor built the instance. Every callback branches on the
 * runtime type of segmentAnalytics. userIdOrAppConfig holds state that is specific to each
 * backend. The FullStory path reads it as the signed-in user id, which a coroutine collecting auth
 * changes keeps up to date. The Segment path reads it as the build config, to get the app version.
 * Segment identify calls pass a null user id everywhere except logEvent.
 */
package app.segment

import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.Analytics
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
class SegmentTracker private constructor(val segmentAnalytics: Any) : Callback,
    EventLogger, EventMarker, AnalyticsListener, ResultCallback {

    // Holds the signed-in user id for FullStory, or the build config for Segment.
    private var userIdOrAppConfig: Any? = null

    /**
     * In this mode segmentAnalytics holds the coroutine scope, so every `is Analytics` check fails and
     * the FullStory branch always runs.
     */
    constructor(appScope: CoroutineScope, authRepository: FirebaseAccountSource) : this(appScope) {
        // The user id stays null until the first emission and becomes null again when the user is
        // null. In that case onEvent sends params without a userId, and onResult passes null to
        // FS.identify. The collector lives as long as appScope.
        appScope.launch { authRepository.observeUser().collect { user -> userIdOrAppConfig = user?.uid } }
    }

    constructor(segmentAnalytics: Analytics, appBuildConfig: AppBuildConfig) : this(
        segmentAnalytics
    ) {
        // logEvent casts this field back to AppBuildConfig to read the app version.
        userIdOrAppConfig = appBuildConfig
        val appVersion = appBuildConfig.appVersion
        Timber.i("Setting app version to Segment: appVersion - $appVersion")
        val traits = Traits()
        traits.putValue("appVersion", appVersion)
        // Flushing right after identify sends the app version trait at once, rather than leaving
        // it in the queue.
        segmentAnalytics.identify(null, traits, null)
        segmentAnalytics.flush()
    }

    /** 0 when events go to FullStory, 1 when they go to Segment. */
    val mode: Int
        get() = if (segmentAnalytics is Analytics) 1 else 0

    /**
     * Clears the identity on either backend. On FullStory the stored user id is not touched here;
     * it changes only when the auth flow emits.
     */
    override fun onComplete() {
        when (segmentAnalytics) {
            is Analytics -> {
                // Drops the persisted traits and resets the cached ones.
                segmentAnalytics.reset()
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
            is Analytics -> segmentAnalytics.track(event.name,
                Properties(event.params.size).apply { putAll(event.params as Map<String, Any?>) })
            else -> {
                // Copies the params only when a user id is known. For example, {screen=home} with
                // uid abc becomes {screen=home, userId=abc}, while a null uid sends the original
                // map unchanged.
                val params = (userIdOrAppConfig as String?)?.let { userId ->
                    event.params.toMutableMap().apply {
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
                // Each call sends a single trait keyed by the property's name, so property Plan
                // with value pro becomes traits {Plan=pro}.
                traits.putValue(userProperty.name, value)
                segmentAnalytics.identify(null, traits, null)
                segmentAnalytics.flush()
            }
            else -> {
                // IsMember is dropped only for FullStory; Segment still receives it as a trait.
                if (userProperty != IsMember.INSTANCE) {
                    FS.identify(userIdOrAppConfig as String?, mapOf(userProperty.name to value))
                }
            }
        }
    }

    override fun logEvent(userId: String, email: String, subscribed: Boolean) {
        when (segmentAnalytics) {
            is Analytics -> {
                // The messaging_subscriptions context is attached only when subscribed is true;
                // otherwise identify gets null options.
                val options = if (subscribed) {
                    Options().apply {
                        putContext("messaging_subscriptions", listOf(
                            mapOf(
                                "key" to email,
                                "type" to "EMAIL",
                                "status" to "SUBSCRIBED"
                            )
                        ))
                    }
                } else null
                val traits = Traits()
                traits.putEmail(email)
                traits.putValue("platform", "Android")
                // This cast holds because the only constructor that stores an Analytics also
                // stores the AppBuildConfig in this field.
                val appVersion = (userIdOrAppConfig as AppBuildConfig).appVersion
                traits.putValue("appVersion", appVersion)
                Timber.i("Setting Segment user identity $userId - Traits: $traits - Options: $options")
                segmentAnalytics.identify(userId, traits, options)
            }
            else -> {
                // FullStory gets the id as both the uid and the displayName, and email and
                // subscribed are not sent.
                FS.identify(userId, mapOf("displayName" to userId))
            }
        }
    }
}
