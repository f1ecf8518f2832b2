package app.navigation10

import files.AppFilesDirs

/**
 * Generated equality and hashCode depend only on url, not superclass state.
 */
internal data class ExternalLinkResult(val url: String) : AppFilesDirs()
