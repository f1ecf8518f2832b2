/*
 * An ExternalLinkAction variant that carries a url meant for a web custom tab.
 */
package app.navigation

data class OpenWebCustomTab(val url: String) : ExternalLinkAction()
