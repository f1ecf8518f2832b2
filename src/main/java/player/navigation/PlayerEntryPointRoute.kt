/*
 * Wraps the destination whose exercise fields choose the entry navigation event.
 */
package player.navigation

import app.navigation5.PlayerEntryPointDestination

class PlayerEntryPointRoute(
    val destination: PlayerEntryPointDestination
)
