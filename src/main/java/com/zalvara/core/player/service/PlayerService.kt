package com.zalvara.core.player.service

import C0.z_2
import T2.B0_2
import T2.E0_2
import T2.G0_2
import T2.d1_2
import U1.L_2
import U1.b0_2
import U1.f_2
import W4.x0_2
import Wf.j_2
import Yf.b_2
import app.ui4.w_2
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import app.config2.AppBuildConfig
import b2.H_2
import b2.n_2
import app.config.ReleaseConfigBuilder
import di.ServiceGraph
import injection.PlayerServiceInjector
import u3.E_2

/**
 * Service hosting the player and its media session.
 */
class PlayerService : d1_2(), B0_2,
    b_2<Any> {
    /**
     * Volatile so a thread that sees a non-null value without the lock also sees the fully
     * assigned instance.
     */
    @Volatile
    var componentManager: j_2? = null
    val componentLock = Any()

    /**
     * Double-checked locking: the second null check inside the lock keeps two threads from each
     * creating a j_2.
     */
    override fun a(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = j_2(this)
                }
            }
        }

        return componentManager!!.a()
    }

    override fun b(
        mediaSession: G0_2,
        controller: E0_2,
        mediaItems: MutableList<L_2>
    ): w_2<List<L_2>> {
        return E_2.N4(mediaItems.map { mediaItem ->
            val builder = mediaItem.i()
            builder.b = mediaItem.f.a
            builder.a()
        })
    }

    lateinit var mediaSession: G0_2
    lateinit var player: b0_2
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

            val builder = n_2(appContext)
            val audioAttributes = f_2(2, 0, 1, 1, 0)
            z_2.m(!builder.w)
            builder.j = audioAttributes
            builder.k = true
            z_2.m(!builder.w)
            builder.m = true
            z_2.m(!builder.w)
            builder.l = 1
            z_2.m(!builder.w)
            builder.w = true
            val builtPlayer = H_2(builder)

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
        val customLayout = x0_2.e
        // Tapping the session opens the app's launch activity; FLAG_IMMUTABLE is required when
        // targeting Android 12 or later.
        val sessionActivityPendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val bitmapLoader = T2.a_2(Z1.j_2(this))

        mediaSession = G0_2(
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
            // Removal from G0_2.c is done while holding G0_2.b.
            synchronized(G0_2.b) {
                G0_2.c.remove(session.a.i)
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
