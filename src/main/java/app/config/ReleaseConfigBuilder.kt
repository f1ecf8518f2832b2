/*
 * Wraps an ExoPlayer so that the available commands it reports are the wrapped player's own
 * commands plus five fixed extra ones; the router value is only stored.
 */
package app.config

import androidx.media3.common.Player.Commands
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.FlagSet.Builder
import androidx.media3.exoplayer.ExoPlayer
import app.config2.AppBuildConfig

class ReleaseConfigBuilder(
    h: ExoPlayer,
    @JvmField val router: AppBuildConfig
) : ForwardingPlayer(h){

    override fun getAvailableCommands(): Commands{
        val baseConfig = super.getAvailableCommands()

        // Extends the base set with a fixed list of extra entries.
        val builder = Commands.Builder()
        // The base set is copied first so every command the player already offers stays in the
        // result. Adding a code that is already present leaves the set as it was.
        builder.addAll(baseConfig)
        builder.add(7)
        builder.add(9)
        builder.add(6)
        builder.add(8)
        builder.add(5)
        return builder.build()
    }
}
