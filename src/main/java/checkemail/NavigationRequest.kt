/*
 * Wraps a single navigation destination in a plain class with no value equality.
 */
package checkemail

import navigation.NavDestination

class NavigationRequest(val destination: NavDestination)
