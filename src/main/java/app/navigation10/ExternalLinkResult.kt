/*
 * Immutable value wrapping a single URL string for an external link.
 */
package app.navigation10


internal data class ExternalLinkResult(val url: String)
