/*
 * Reports a changed appearance setting as a ShareEvent with one appearance parameter.
 */
package app.analytics.events

data class AppearanceChanged(
    val appearance: String,
) : ShareEvent(
    "settings_appearance_changed",
    mapOf("appearance" to appearance),
)
