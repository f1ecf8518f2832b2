/*
 * Gives player tests a preferences DataStore in a fresh temp file and RecordingPlayer, a Media3
 * SimpleBasePlayer bound to the main looper. Each of the player's handle methods changes local
 * fields and returns one future that is already complete. SimpleBasePlayer reads what callers see
 * through getState, so the items, readiness and playWhenReady set by the handlers are what the
 * player then reports.
 */
package player.testing

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf


/** A preferences DataStore in a fresh temporary file. */
fun newDataStore(): DataStore<Preferences> {
    val dir = Files.createTempDirectory("player-store").toFile()
    return PreferenceDataStoreFactory.create(produceFile = { File(dir, "store.preferences_pb").also { it.createNewFile() } })
}

/** A player for tests: keeps the items it is given, prepares at once and counts its stops. */
class RecordingPlayer : androidx.media3.common.SimpleBasePlayer(Looper.getMainLooper()) {
    /**
     * Public so tests can inspect the items handed to the player.
     */
    var items: List<androidx.media3.common.MediaItem> = emptyList()
    var stops = 0
    private var ready = false
    private var playWhenReady = false
    /**
     * One completed future shared by every handler, so each command counts as finished at once.
     */
    private val done = com.google.common.util.concurrent.Futures.immediateVoidFuture()

    /**
     * Every command is available, each playlist entry takes its index as uid, and the state is
     * READY only after prepare with at least one item. Prepare with an empty list still reports
     * STATE_IDLE.
     */
    override fun getState(): State = State.Builder()
        .setAvailableCommands(androidx.media3.common.Player.Commands.Builder().addAllCommands().build())
        .setPlaylist(items.mapIndexed { i, item -> MediaItemData.Builder("$i").setMediaItem(item).build() })
        .setPlaybackState(if (ready && items.isNotEmpty()) STATE_READY else STATE_IDLE)
        .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
        .build()

    /**
     * Replacing the items clears readiness, so a new prepare is needed before READY; startIndex
     * and startPositionMs are not used.
     */
    override fun handleSetMediaItems(mediaItems: MutableList<androidx.media3.common.MediaItem>, startIndex: Int, startPositionMs: Long) =
        done.also { items = mediaItems.toList(); ready = false }

    override fun handlePrepare() = done.also { ready = true }

    /**
     * Each stop adds one to stops and returns the player to IDLE.
     */
    override fun handleStop() = done.also { stops++; ready = false }

    /**
     * Keeps the indices outside [fromIndex, toIndex); removing 1 to 3 from five items keeps
     * indices 0, 3 and 4.
     */
    override fun handleRemoveMediaItems(fromIndex: Int, toIndex: Int) =
        done.also { items = items.filterIndexed { i, _ -> i < fromIndex || i >= toIndex } }

    override fun handleSetPlayWhenReady(playWhenReady: Boolean) = done.also { this.playWhenReady = playWhenReady }
}
