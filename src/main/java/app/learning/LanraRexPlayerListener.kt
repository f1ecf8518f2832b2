package app.learning

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.lanrarex.LanraRexAction
import app.lanrarex.LanraRexState
import viewmodel.base.ViewStateListener

/**
 * The learning video view model's delegate that gives its player the media: when the state gets a
 * video it did not hold before, the player loads that video's address, prepares and starts.
 */
class LanraRexPlayerListener(private val player: Player) : ViewStateListener<LanraRexAction, LanraRexState> {

    override fun onAction(action: LanraRexAction, oldState: LanraRexState) {}

    override fun onStateChanged(state: LanraRexState, oldState: LanraRexState) {
        val lanraRex = state.lanraRex ?: return
        if (lanraRex == oldState.lanraRex) return
        player.setMediaItem(MediaItem.fromUri(lanraRex.videoUrl))
        player.prepare()
        player.play()
    }
}
