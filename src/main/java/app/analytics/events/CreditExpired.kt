/*
 * Builds the exercise_credit_expired ShareEvent: url and expire_date are always sent, and
 * exercise_ids is sent only when non-null.
 */
package app.analytics.events

data class CreditExpired(
    private val url: String,
    private val exerciseIds: String?,
    private val expireDate: String
) : ShareEvent(
    "exercise_credit_expired",
    buildMap {
        put("url", url)
        put("expire_date", expireDate)
        if (exerciseIds != null) {
            put("exercise_ids", exerciseIds)
        }
    }
)
