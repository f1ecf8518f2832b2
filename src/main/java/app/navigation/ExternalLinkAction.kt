package app.navigation

/**
 * A deep-link event that opens a web page outside the app's navigation.
 */
abstract class ExternalLinkAction : OneTimeExternalLinkEvent()
