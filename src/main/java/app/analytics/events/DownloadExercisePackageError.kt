/*
 * Download-failure analytics event whose parameter map is built from its fields, and a null
 * sessionId leaves session_id out.
 */
package app.analytics.events

data class DownloadExercisePackageError(
    val exerciseId: String,
    val variantId: String,
    val sessionId: String?
) : ShareEvent(
    "download_exercise_package_error",
    buildMap {
        put("exercise_id", exerciseId)
        put("variant_id", variantId)
        if (sessionId != null) {
            put("session_id", sessionId)
        }
    }
)
