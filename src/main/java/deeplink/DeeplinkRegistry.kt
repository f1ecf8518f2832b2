package deeplink

import app.navigation10.NavigationResolver

/**
 * The resolvers that turn a Branch deep-link path into a destination; the first that answers
 * wins, so the order matters.
 */
class DeeplinkRegistry(val deeplinkResolvers: List<NavigationResolver>)
