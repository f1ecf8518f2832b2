/*
 * Bundles the player destination with the mapper that turns session stats into stats list items.
 */
package app.player.end

import app.navigation5.PlayerDestination
import mapper.SessionStatsMapper

class EndDependencies(
    val destination: PlayerDestination,
    val mapSessionStatsToStatsListItems: SessionStatsMapper,
)
