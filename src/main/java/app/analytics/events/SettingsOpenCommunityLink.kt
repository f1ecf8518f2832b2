/*
 * Passes a fixed label and the community URL to SettingsWebViewEvent, and callers may override the
 * default URL.
 */
package app.analytics.events

data class SettingsOpenCommunityLink(
    val url: String = "https://links.example/e/community",
) : SettingsWebViewEvent(
    "Join the Community",
    url,
)
