package app.navigation

import androidx.navigation.NavDestination

/**
 * MainAction that carries the requested destination as a NavDestination value.
 */
data class DestinationChange(val destination: NavDestination): MainAction()
