/*
 * Describes a branch link being opened as a user event named user_attribution_branch_link_opened,
 * turning its properties into a parameter map built at construction. Only is_first_session is
 * always written; every nullable property adds its snake_case key just when non-null, so absent
 * values are left out rather than stored as null.
 */
package app.analytics.events

data class BranchLinkOpened(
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
    "user_attribution_branch_link_opened",
        buildMap<String, Any?> {
            this["is_first_session"] = isFirstSession
            /**
             * A null link leaves no referring_link key at all, not a key mapped to null.
             */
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
