/*
 * Reports a finished package download as a ShareEvent, whose map holds exercise_id and variant_id,
 * plus session_id when sessionId is non-null.
 */
package app.analytics.events

data class DownloadExercisePackageSuccess(
    val exerciseId: String,
    val variantId: String,
    val sessionId: String?
) : ShareEvent(
    "download_exercise_package_success",
    buildMap {
        put("exercise_id", exerciseId)
        put("variant_id", variantId)
        if (sessionId != null) {
            put("session_id", sessionId)
        }
    }
)
