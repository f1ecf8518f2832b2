package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import app.holder.TextHolder2
import app.theme2.LocalButtonColors
import progress.ProgressRowContent
import progress.ProgressRowSize
import theme.LocalSpacing
import util.resolve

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

/**
 * Step [step] of [total] as a [size] row of segments laid out by [modifier], the first [step] in
 * [color] and the rest in the theme's secondary colour, with [label] after it.
 */
@Composable
fun SteppedProgress(step: Int, total: Int, modifier: Modifier, label: TextHolder2, size: ProgressRowSize, color: Color) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing)
    ) {
        ProgressRowContent(total, step, color, LocalButtonColors.current.secondaryColor, size)(modifier)
        Text(label.resolve(LocalContext.current))
    }
}

/** One rounded segment of a progress row, [height] tall, painted with [brush]. */
@Composable
fun ProgressSegment(brush: Brush, modifier: Modifier, height: Dp) {
    Box(modifier.height(height).clip(CircleShape).background(brush))
}
