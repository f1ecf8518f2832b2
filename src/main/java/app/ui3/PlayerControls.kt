/*
 * Compose building blocks for a media player's controls: a control group shown with fade-in and
 * fade-out transitions, a rounded chip holding a duration slider, a play/pause toggle and a
 * full-width padded icon button. Callers own all playback state, and each function only reads the
 * flags and times it is given. User actions are reported back through the lambdas passed in, and
 * the defaults of those lambdas do nothing.
 */
package app.ui3

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme2.LocalSpacingTokens
import app.theme2.LocalThemePrimitives
import app.widgets.TintedIconButton

/**
 * Passes the visible flag, the modifier, and fadeIn and fadeOut transitions along with a content
 * lambda, which hands the callbacks and times unchanged to AnimatedPlayerContent.
 */
@Composable
fun AnimatedPlayerControls(
    isPlaying: Boolean,
    start: Long,
    end: Long,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onPrevious: () -> Unit = {},
    onNext: () -> Unit = {},
    onSeek: (Float) -> Unit = {}
) {
    Eh.n_2.d(
        visible,
        modifier,
        fadeIn(),
        fadeOut()
    ) {
        AnimatedPlayerContent(onPrevious, isPlaying, onNext, start, end, onSeek)
    }
}

/**
 * Rounded surface holding the duration slider.
 */
@Composable
fun durationChip(
    start: Long,
    end: Long,
    modifier: Modifier = Modifier,
    onSeek: (Float) -> Unit
) {
    L.S2_2.a(
        modifier,
        G.f_2.a(8),
        PlayerChipColor
    ) {
        DurationRangeSlider(end, start, onSeek)
    }
}

@Composable
fun playPauseButton(
    isPlaying: Boolean,
    onToggle: () -> Unit
) {
    // The icon and its content description below are picked from the same flag, so while playing
    // the button shows and announces Pause, and otherwise Play.
    val icon = if (isPlaying) R.drawable.round_pause_24 else R.drawable.round_play_arrow_24
    val contentDescription = if (isPlaying) "Pause icon" else "Play icon"

    L.S2_2.a(shape = G.f_2.a, color = PlayerChipColor) {
        ClickableItem(
            onClick = onToggle,
            iconRes = icon,
            contentDescription = contentDescription
        )
    }
}

/**
 * Full-width, horizontally padded box holding a tinted icon button.
 */
@Composable
fun actionButton(onLoopClick: () -> Unit) {
    Box(
        modifier = androidx.compose.foundation.layout.a_2.t(
            androidx.compose.foundation.layout.c_2.d(Modifier, 1f),
            LocalSpacingTokens.current.edgePadding
        ),
        contentAlignment = a0.a_2.f
    ) {
        val tint = LocalThemePrimitives.current.iconTint
        // Keyed on onLoopClick, so the wrapper lambda is rebuilt only when a different callback is
        // passed, and the same instance is reused across recompositions otherwise.
        val onClick = remember(onLoopClick) { { onLoopClick() } }
        TintedIconButton(
            color = tint,
            onClick = onClick,
        )
    }
}
