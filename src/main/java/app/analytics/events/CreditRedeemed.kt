/*
 * Builds the exercise_credit_redeemed ShareEvent from url, and adds exercise_ids only when
 * exerciseIds is non-null.
 */
package app.analytics.events

data class CreditRedeemed(
    private val url: String,
    private val exerciseIds: String?
) : ShareEvent(
    "exercise_credit_redeemed",
    buildMap {
        put("url", url)
        if (exerciseIds != null) {
            put("exercise_ids", exerciseIds)
        }
    }
)
