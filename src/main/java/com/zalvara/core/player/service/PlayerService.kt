/*
 * Hosts a media3 ExoPlayer in a MediaSessionService and exposes it through one MediaSession whose
 * callback is the service itself. onCreate calls setupPlayer, which builds the player once from
 * the Hilt graph, wraps it in ReleaseConfigBuilder and then calls super.onCreate. The session is
 * built only after that. The Hilt component manager is created lazily under a lock. onDestroy
 * releases the player and then the session, and onTaskRemoved stops playback and the service.
 */
package com.zalvara.core.player.service

import com.google.common.util.concurrent.Futures
import androidx.media3.session.MediaSession.Callback
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.AudioAttributes
import com.google.common.collect.ImmutableList
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import com.google.common.util.concurrent.ListenableFuture
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import app.config2.AppBuildConfig
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayer.Builder
import app.config.ReleaseConfigBuilder
import di.ServiceGraph
import injection.PlayerServiceInjector
import androidx.media3.session.CommandButton

/**
 * Service hosting the player and its media session.
 */
class PlayerService : MediaSessionService(), Callback,
    GeneratedComponentManager<Any> {
    /**
     * Volatile so the unlocked first check sees a manager that another thread assigned inside the
     * lock.
     */
    @Volatile
    var componentManager: ServiceComponentManager? = null
    val componentLock = Any()

    /**
     * Double-checked locking: the second null check inside the lock keeps two threads from each
     * creating a ServiceComponentManager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }

        return componentManager!!.generatedComponent()
    }

    /**
     * Rebuilds each incoming item with requestMetadata.mediaUri as its playback URI, keeping order
     * and count. An empty list yields an empty, already completed future.
     */
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: ControllerInfo,
        mediaItems: MutableList<MediaItem>
    ): ListenableFuture<List<MediaItem>> {
        return Futures.immediateFuture(mediaItems.map { mediaItem ->
            val builder = mediaItem.buildUpon()
            builder.setUri(mediaItem.requestMetadata.mediaUri)
            builder.build()
        })
    }

    /**
     * Assigned in onCreate, so calling onGetSession or onDestroy before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaSession: MediaSession
    lateinit var player: Player
    var initialized = false

    fun setupPlayer() {
        // Injects the player only once, then runs the service's own creation
        if (initialized.not()) {
            initialized = true
            // The component must implement both PlayerServiceInjector and ServiceGraph, or these
            // casts throw ClassCastException.
            val appGraph = ((generatedComponent() as PlayerServiceInjector) as ServiceGraph).graph
            val appContext = appGraph.applicationContextModule.context

            val appBuildConfig = appGraph.buildConfigProvider.get() as AppBuildConfig

            val builder = Builder(appContext)
            val audioAttributes = AudioAttributes.Builder().setContentType(2).setUsage(1).setAllowedCapturePolicy(1).build()
            // Passing true hands audio focus handling to the player.
            builder.setAudioAttributes(audioAttributes, true)
            builder.setHandleAudioBecomingNoisy(true)
            builder.setWakeMode(1)
            val builtPlayer = builder.build()

            // The session and onDestroy work on this wrapper, not on the raw ExoPlayer.
            player = ReleaseConfigBuilder(builtPlayer, appBuildConfig)
        }

        // Runs on every call, even when the player already exists, and only after the player is
        // built.
        super.onCreate()
    }

    override fun onCreate() {
        setupPlayer()
        val bundle = Bundle.EMPTY
        val customLayout = ImmutableList.of<CommandButton>()
        // Tapping the session's activity link opens the app's launch activity, and the
        // PendingIntent is immutable.
        val sessionActivityPendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE,
        )
        // CacheBitmapLoader reuses the last loaded bitmap when the same artwork URI is requested
        // again.
        val bitmapLoader = androidx.media3.session.CacheBitmapLoader(androidx.media3.datasource.DataSourceBitmapLoader(this))

        // setCallback(this) routes onAddMediaItems and the other session callbacks to this
        // service.
        mediaSession = MediaSession.Builder(this, player)
            .setSessionActivity(sessionActivityPendingIntent)
            .setCustomLayout(customLayout)
            .setCallback(this)
            .setSessionExtras(bundle)
            .setBitmapLoader(bitmapLoader)
            .build()
    }

    /** Every controller of this app (the media controller of app.playback.PlayerController) gets the one session. */
    override fun onGetSession(controllerInfo: ControllerInfo): MediaSession = mediaSession

    override fun onDestroy() {
        // The player is released before the session built over it, and super.onDestroy still runs
        // if the session release throws.
        player.release()
        val session = mediaSession
        try {
            session.release()
        } catch (e: Exception) {
            // Failures while releasing the session are ignored
        }
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task stops playback and ends the service.
        player.stop()
        stopSelf()
    }
}
