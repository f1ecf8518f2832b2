package app.navigation

import V2.z_2

/**
 * MainAction that carries the requested destination as a z_2 value.
 */
data class DestinationChange(val destination: z_2): MainAction()
