package app.playback

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.isActive

/**
 * The app's side of the audio service: it holds the player that [playerConnection] connects to
 * (a MediaController of PlayerService), queues media items until the connection is up, and
 * publishes the player's state while it plays.
 */
class PlayerController(
    private val mainDispatcher: CoroutineDispatcher,
    private val playerConnection: ListenableFuture<out Player>,
) : Player.Listener {

    /** Items set before the connection completed; applied once the player is there. */
    class PendingItems(val items: List<MediaItem>, val startFromBeginning: Boolean)

    var pendingItems: PendingItems? = null

    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)
    private var attached: Player? = null
    private var positionJob: Job? = null

    private val mutableState = MutableStateFlow(PlayerControllerState(PlaybackState.Idle, false, TrackInfo(0f, 0L, C.TIME_UNSET)))

    /** The player's state, updated on each player event and every second while playing. */
    val state: StateFlow<PlayerControllerState> = mutableState

    /** The same flow as [state], under the simple audio player's name. */
    val playerState: StateFlow<PlayerControllerState> get() = state

    private val mediaIds = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** The ids of the media items the player moves to, in order. */
    val reviewChannel: Flow<String> = mediaIds

    init {
        playerConnection.addListener({ getController()?.let { attach(it) } }) { scope.launch { it.run() } }
    }

    /** The connected player, or null while the connection is not up. */
    fun getController(): Player? =
        if (playerConnection.isDone && !playerConnection.isCancelled) runCatching { playerConnection.get() }.getOrNull() else null

    val controller: Player? @JvmName("controllerPlayer") get() = getController()

    fun currentPlayer(): Player? = getController()

    private fun attach(player: Player) {
        if (attached === player) return
        attached = player
        player.addListener(this)
        val queued = pendingItems
        if (queued != null) {
            pendingItems = null
            setMediaItems2(queued.items, queued.startFromBeginning)
        }
        publish(player)
    }

    /** Replaces the queue with [items] and prepares it; [autoPlay] starts playback when ready. */
    fun setMediaItems2(items: List<MediaItem>, autoPlay: Boolean) {
        val player = getController()
        if (player == null) {
            pendingItems = PendingItems(items, autoPlay)
            return
        }
        attach(player)
        player.setMediaItems(items, true)
        player.playWhenReady = autoPlay
        player.prepare()
    }

    /** The same as [setMediaItems2], named as the simple player calls it. */
    fun setMediaItems(newMediaItems: List<MediaItem>, playWhenReady: Boolean) = setMediaItems2(newMediaItems, playWhenReady)

    fun stop() {
        getController()?.stop()
    }

    /** Moves past the current item: to the next one, or, on the last, stops so that its playback ends. */
    fun advance() {
        val player = getController() ?: return
        if (player.hasNextMediaItem()) player.seekToNextMediaItem() else player.stop()
    }

    /** Stops playback and empties the queue, so the service holds no items of a finished session. */
    fun stopAndRelease() {
        pendingItems = null
        getController()?.let {
            it.stop()
            it.clearMediaItems()
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        publish(player)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        mediaItem?.let { mediaIds.tryEmit(it.mediaId) }
    }

    private fun publish(player: Player) {
        val duration = player.duration
        val position = player.currentPosition
        val progress = if (duration == C.TIME_UNSET || duration <= 0) 0f else position.toFloat() / duration
        mutableState.value = PlayerControllerState(
            PlaybackState.of(player.playbackState), player.isPlaying, TrackInfo(progress, position, duration), player.currentMediaItem?.mediaId,
        )
        if (player.isPlaying && positionJob?.isActive != true) {
            positionJob = scope.launch {
                while (isActive && player.isPlaying) {
                    delay(1000)
                    publish(player)
                }
            }
        }
    }
}
