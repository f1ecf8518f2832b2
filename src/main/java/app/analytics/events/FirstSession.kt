/*
 * Builds the user_attribution_install user event from the same thirteen properties and parameter
 * keys used by the link-opened event. is_first_session is always present; each other property is
 * added under its key only when non-null, so missing attribution values are simply absent from the
 * map.
 */
package app.analytics.events

data class FirstSession(
    val referringLink: String?,
    val campaign: String?,
    val channel: String?,
    val deeplinkPath: String?,
    val exerciseIds: String?,
    val expireDate: String?,
    val feature: String?,
    val freeDaysCount: String?,
    val isFirstSession: Boolean,
    val offeringId: String?,
    val tags: String?,
    val exerciseId: String?,
    val type: String?
) : UserEvent(
    "user_attribution_install",
        buildMap<String, Any?> {
            /**
             * isFirstSession is non-nullable, so this key is set unconditionally, even when false.
             */
            this["is_first_session"] = isFirstSession
            referringLink?.let { this["referring_link"] = it }
            campaign?.let { this["campaign"] = it }
            channel?.let { this["channel"] = it }
            deeplinkPath?.let { this["deeplink_path"] = it }
            exerciseIds?.let { this["exercise_ids"] = it }
            expireDate?.let { this["expire_date"] = it }
            feature?.let { this["feature"] = it }
            freeDaysCount?.let { this["free_days_count"] = it }
            offeringId?.let { this["offering_id"] = it }
            tags?.let { this["tags"] = it }
            exerciseId?.let { this["exercise_id"] = it }
            type?.let { this["type"] = it }
        },
)
