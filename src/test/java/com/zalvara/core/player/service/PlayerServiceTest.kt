/*
 * A test Application implements Hilt's GeneratedComponentManager, so PlayerService, created
 * directly under Robolectric, can get its service component from it. The test takes the service's
 * MediaSession for a test controller and adds one item that carries only a request URI. It checks
 * the item the service returns and the player's available commands, then destroys the service.
 */
package com.zalvara.core.player.service

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import app.config2.AppBuildConfig
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import di.PlayerServiceComponentBuilder
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An application whose component hands services the player service's component, as the app's does. */
class PlayerServiceTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Hilt reaches the service component builder through this object, so it implements
     * ServiceComponentBuilderEntryPoint as well as GeneratedComponent.
     */
    private val component = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        // The Provider builds a new default AppBuildConfig on each get.
        override fun serviceComponentBuilder() = PlayerServiceComponentBuilder(this@PlayerServiceTestApp, Provider { AppBuildConfig() })
    }

    override fun generatedComponent(): Any = component
}

/** The player service: its session plays what controllers add by request URI, and offers skipping to the next and previous items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerServiceTestApp::class)
class PlayerServiceTest {
    @Test
    fun addedItemsPlayTheirRequestedUriAndTheSessionOffersSkipping() {
        val service = Robolectric.buildService(PlayerService::class.java).create().get()
        // A controller with the app's package name, zero ids and versions, and empty connection
        // hints.
        val controller = MediaSession.ControllerInfo.createTestOnlyControllerInfo("com.zalvara.reverihealth", 0, 0, 0, 0, false, Bundle.EMPTY)
        val session = service.onGetSession(controller)!!

        val uri = Uri.parse("file:///exercises/e1/segment1.mp3")
        // The item has no URI of its own, only the one in its request metadata.
        val requested = MediaItem.Builder()
            .setMediaId("segment1")
            .setRequestMetadata(MediaItem.RequestMetadata.Builder().setMediaUri(uri).build())
            .build()
        val added = service.onAddMediaItems(session, controller, mutableListOf(requested)).get()
        // localConfiguration is set only when an item has a URI. A matching URI here shows the
        // service turned the request URI into the playable one, while the media id is kept.
        assertEquals(uri, added.single().localConfiguration?.uri)
        assertEquals("segment1", added.single().mediaId)

        val commands = session.player.availableCommands
        assertTrue(commands.contains(Player.COMMAND_SEEK_TO_NEXT))
        assertTrue(commands.contains(Player.COMMAND_SEEK_TO_PREVIOUS))
        // onDestroy is called by hand, since no service controller is kept.
        service.onDestroy()
    }
}
