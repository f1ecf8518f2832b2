package navigation

/** Base of the values that screens and routes pass around as a kind: survey types, view events. */
abstract class NavDestinationType
