package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import app.theme2.LocalButtonColors
import progress.ProgressRowContent
import progress.ProgressRowSize

/** A ring filled to [progress] (0 to 1) in the theme's primary colour. */
@Composable
fun CircularProgress(progress: Float) {
    CircularProgressIndicator(progress = { progress }, color = LocalButtonColors.current.primaryColor)
}

/** Step [step] of [total]: a row of [total] segments, the first [step] in the theme's primary colour. */
@Composable
fun SteppedProgress(step: Int, total: Int) {
    val colors = LocalButtonColors.current
    ProgressRowContent(total, step, colors.primaryColor, colors.secondaryColor, ProgressRowSize.Small)(Modifier.fillMaxWidth())
}

/** One rounded segment of a progress row, [height] tall, painted with [brush]. */
@Composable
fun ProgressSegment(brush: Brush, modifier: Modifier, height: Dp) {
    Box(modifier.height(height).clip(CircleShape).background(brush))
}
