/*
 * Passes a fixed label and the FAQ URL to SettingsWebViewEvent, and callers may override the
 * default URL.
 */
package app.analytics.events

data class SettingsOpenFaqLink(
    val url: String = "https://www.help.example/faq",
) : SettingsWebViewEvent(
    "Frequently Asked Questions",
    url,
)
