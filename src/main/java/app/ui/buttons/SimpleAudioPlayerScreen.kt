/*
 * Shows a player whose play state, title and background come from the view model's state. Position
 * and duration arrive on separate flows that drive the progress bar. Every control sends an action
 * to the view model. Only the NavigateBack view event is acted on here: the screen leaves and then
 * reports the event done.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.events5.BackButtonClick
import app.events5.NavigateBack
import app.events5.PauseButtonClick
import app.events5.PlayButtonClick
import app.events5.SkipButtonClick
import app.events5.ViewEventCompleted
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel
import util.resolve

/**
 * The simple audio player (introToHypnosis/{goalId}): the track's background and title, its
 * progress, play or pause, skip to the end, and back. NavigateBack (back, or the end of the track)
 * goes to [onBack] once.
 */
@Composable
internal fun H2(onBack: () -> Unit, viewModel: SimpleAudioPlayerViewModel) {
    val state by viewModel.getStateSource().collectAsState()
    // The view model serves the track's position and duration as flows of their own.
    val position by viewModel.positionFlow.collectAsState(0L)
    // Both flows start at 0 until they emit, so the progress bar uses the state's own progress
    // value until then.
    val duration by viewModel.durationFlow.collectAsState(0L)
    val context = LocalContext.current
    // Other view events are left untouched here. For NavigateBack, onBack runs first and
    // ViewEventCompleted follows, so the event is acknowledged only after leaving.
    LaunchedEffect(state.viewEvent) {
        if (state.viewEvent !is NavigateBack) return@LaunchedEffect
        onBack()
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Box(Modifier.fillMaxSize()) {
        // A resource id of 0 means no background, and painterResource is only reached with a
        // non-zero id.
        if (state.backgroundImageRes != 0) {
            Image(painterResource(state.backgroundImageRes), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
            Text(state.title.resolve(context), style = MaterialTheme.typography.headlineSmall)
            // With a known duration the bar shows position over duration, for example 30000 /
            // 120000 = 0.25. While duration is 0 it falls back to the state's progress, which also
            // avoids dividing by zero.
            LinearProgressIndicator(progress = { if (duration > 0) position.toFloat() / duration else state.playerControls.progress }, modifier = Modifier.fillMaxWidth())
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Only one button shows at a time: Pause while playing, Play otherwise, each
                // sending its own action.
                if (state.playerControls.isPlaying) {
                    Button(onClick = { viewModel.onAction(PauseButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_pause)) }
                } else {
                    Button(onClick = { viewModel.onAction(PlayButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_play)) }
                }
                TextButton(onClick = { viewModel.onAction(SkipButtonClick.INSTANCE) }) { Text(stringResource(R.string.skip)) }
            }
        }
    }
}
