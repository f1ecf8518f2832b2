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

    override fun m(): Commands{
        // Builds on the parent's result instead of replacing it, so base entries always come
        // first.
        val baseConfig = super.m()

        // Extends the base set with a fixed list of extra entries.
        val builder = Builder(1)
        builder.b(baseConfig.a)
        builder.i(7)
        builder.i(9)
        builder.i(6)
        builder.i(8)
        builder.i(5)
        return Commands(builder.e())
    }
}
