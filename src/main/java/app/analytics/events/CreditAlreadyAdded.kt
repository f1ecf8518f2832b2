/*
 * Builds the exercise_credit_already_added ShareEvent from url, and adds exercise_ids only when
 * exerciseIds is non-null.
 */
package app.analytics.events

data class CreditAlreadyAdded(
    private val url: String,
    private val exerciseIds: String?
) : ShareEvent(
    "exercise_credit_already_added",
    buildMap {
        put("url", url)
        if (exerciseIds != null) {
            put("exercise_ids", exerciseIds)
        }
    }
)
