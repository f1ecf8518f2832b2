package app.navigation10

import app.text.LocalizedText

/**
 * Both destinations are nullable, and data class equality compares both fields.
 */
internal data class DeeplinkResolverResult(
    val destination: LocalizedText?,
    val popUpDestination: LocalizedText?
)
