package com.zalvara.core.player.service

import C0.z_2
import androidx.media3.session.MediaSession.Callback
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.AudioAttributes
import com.google.common.collect.RegularImmutableList
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.ui4.w_2
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import app.config2.AppBuildConfig
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayer.Builder
import app.config.ReleaseConfigBuilder
import di.ServiceGraph
import injection.PlayerServiceInjector
import u3.E_2

/**
 * Service hosting the player and its media session.
 */
class PlayerService : MediaSessionService(), Callback,
    GeneratedComponentManager<Any> {
    /**
     * Volatile so a thread that sees a non-null value without the lock also sees the fully
     * assigned instance.
     */
    @Volatile
    var componentManager: ServiceComponentManager? = null
    val componentLock = Any()

    /**
     * Double-checked locking: the second null check inside the lock keeps two threads from each
     * creating a ServiceComponentManager.
     */
    override fun a(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }

        return componentManager!!.a()
    }

    override fun b(
        mediaSession: MediaSession,
        controller: ControllerInfo,
        mediaItems: MutableList<MediaItem>
    ): w_2<List<MediaItem>> {
        return E_2.N4(mediaItems.map { mediaItem ->
            val builder = mediaItem.i()
            builder.b = mediaItem.f.a
            builder.a()
        })
    }

    lateinit var mediaSession: MediaSession
    lateinit var player: Player
    var initialized = false

    fun setupPlayer() {
        // Injects the player only once, then runs the service's own creation
        if (initialized.not()) {
            // Set before injecting so a repeated call skips the injection block.
            initialized = true
            val appGraph = ((a() as PlayerServiceInjector) as ServiceGraph).graph
            val appContext = appGraph.applicationContextModule.context

            E_2.o4(appContext)

            val appBuildConfig = appGraph.buildConfigProvider.get() as AppBuildConfig

            val builder = Builder(appContext)
            val audioAttributes = AudioAttributes(2, 0, 1, 1, 0)
            z_2.m(!builder.w)
            builder.j = audioAttributes
            builder.k = true
            z_2.m(!builder.w)
            builder.m = true
            z_2.m(!builder.w)
            builder.l = 1
            z_2.m(!builder.w)
            builder.w = true
            val builtPlayer = ExoPlayer(builder)

            player = ReleaseConfigBuilder(builtPlayer, appBuildConfig)
        }

        // Runs on every call, including when injection was skipped.
        super.onCreate()
    }

    override fun onCreate() {
        // Must come first: player is lateinit and is only assigned inside setupPlayer.
        setupPlayer()
        z_2.g(player.M0())
        val bundle = Bundle.EMPTY
        val customLayout = RegularImmutableList.e
        // Tapping the session opens the app's launch activity; FLAG_IMMUTABLE is required when
        // targeting Android 12 or later.
        val sessionActivityPendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val bitmapLoader = androidx.media3.session.CacheBitmapLoader(androidx.media3.datasource.DataSourceBitmapLoader(this))

        mediaSession = MediaSession(
            this,
            "",
            player,
            sessionActivityPendingIntent,
            customLayout,
            this,
            bundle,
            bundle,
            bitmapLoader,
            true,
            true,
        )
    }

    override fun onDestroy() {
        // The player is released before the session is torn down.
        player.release()
        val session = mediaSession
        // Any exception here is swallowed so super.onDestroy() still runs.
        try {
            // Removal from MediaSession.c is done while holding MediaSession.b.
            synchronized(MediaSession.b) {
                MediaSession.c.remove(session.a.i)
            }
            session.a.q()
        } catch (e: Exception) {
            // Failures while releasing the session are ignored
        }
        super.onDestroy()
    }

    /**
     * When the task is swiped away, playback stops and the service stops itself.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        player.stop()
        stopSelf()
    }
}
