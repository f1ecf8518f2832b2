/*
 * An ExternalLinkAction variant that carries a url meant for an external browser.
 */
package app.navigation

data class OpenExternalBrowser(val url: String) : ExternalLinkAction()
