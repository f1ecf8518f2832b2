/*
 * Shows a learning video whose player surface belongs to the view model and whose title, timing
 * and play state come from its state flow. Each tap sends one fixed action: close sends
 * PauseClicked, a tap on the video sends PreviousClicked, the play/pause button sends NextClicked
 * and the slider sends OnSeekChanged. A lifecycle observer sends StopClicked when the screen
 * stops.
 */
package app.ui.cards

import android.view.SurfaceView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.lanrarex.NextClicked
import app.lanrarex.OnSeekChanged
import app.lanrarex.PauseClicked
import app.lanrarex.PreviousClicked
import app.lanrarex.RepeatClicked
import app.lanrarex.StopClicked
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel.LanraRexViewModel

/**
 * The learning video screen (route learn_video/{lanraRexId}?isGetStarted=), in its plainest form.
 */
object ClickableCard {

    /**
     * The video's title and description, its player, and the controls: tapping the video shows or
     * hides them; close, play / pause and the seek bar. The screen's close event calls [onBack].
     */
    @JvmStatic
    @Composable
    fun v0(onBack: () -> Unit = {}, viewModel: LanraRexViewModel) {
        val state by viewModel.getStateSource().collectAsState()
        LaunchedEffect(state.viewEvent) {
            // The event's type is not checked: every non-null value leads to onBack. RepeatClicked
            // is sent only after the callback has returned.
            if (state.viewEvent == null) return@LaunchedEffect
            onBack()
            viewModel.onAction(RepeatClicked.INSTANCE)
        }
        // Playback stops when the screen leaves the foreground.
        val lifecycleOwner = LocalLifecycleOwner.current
        // The observer is tied to the current lifecycle owner. If the owner changes, the effect
        // disposes and removes the old observer before adding one to the new owner, so only one
        // observer is registered at a time.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) viewModel.onAction(StopClicked.INSTANCE)
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("learn_video")) {
            TextButton(onClick = { viewModel.onAction(PauseClicked.INSTANCE) }) { Text(stringResource(R.string.btn_close)) }
            Text(state.lanraRex?.title.orEmpty(), style = MaterialTheme.typography.headlineSmall)
            Text(state.lanraRex?.description.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            // The factory runs when the view is first created, so that is when the SurfaceView is
            // handed to the view model's player. The 16:9 ratio sizes the surface from the full
            // width.
            AndroidView(
                factory = { context -> SurfaceView(context).also { viewModel.player.setVideoSurfaceView(it) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .padding(vertical = 8.dp)
                    .clickable { viewModel.onAction(PreviousClicked.INSTANCE) }
                    .testTag("learn_video_surface"),
            )
            // When hidden, the play/pause button, the time text and the seek bar are left out of
            // the layout entirely.
            if (state.shouldShowControls) {
                Row {
                    TextButton(onClick = { viewModel.onAction(NextClicked.INSTANCE) }) {
                        Text(if (state.isPlaying) stringResource(R.string.btn_pause) else stringResource(R.string.btn_play))
                    }
                    Text("${formatTime(state.currentTime)} / ${formatTime(state.totalDuration)}")
                }
                // The range is at least 0..1 because a 0..0 range is empty. With totalDuration 0
                // the slider is disabled. The value is clamped to the total, so a currentTime
                // above it can't put the thumb out of range. Values are milliseconds as floats.
                Slider(
                    value = state.currentTime.toFloat().coerceAtMost(state.totalDuration.toFloat()),
                    onValueChange = { viewModel.onAction(OnSeekChanged(it)) },
                    valueRange = 0f..state.totalDuration.coerceAtLeast(1L).toFloat(),
                    enabled = state.totalDuration > 0,
                    modifier = Modifier.testTag("learn_video_seek"),
                )
            }
        }
    }

    /**
     * Turns milliseconds into minutes and zero-padded seconds, dropping the remainder. For
     * example, 125400 ms is 125 s, shown as 2:05. Minutes never wrap into hours, so 3725000 ms
     * shows as 62:05.
     */
    private fun formatTime(ms: Long): String {
        val seconds = ms / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
