package app.navigation

/**
 * A deep-link event the main screen handles once: open a web page, or navigate in the app.
 */
abstract class OneTimeExternalLinkEvent
