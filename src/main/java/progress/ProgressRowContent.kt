/*
 * Draws a row of count equal-width segments, coloring the first n with color and the rest with
 * startColor. Each color change animates over 300 ms. Segments share the row width through weight
 * 1 and take their height from the given ProgressRowSize.
 */
package progress

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import components.ProgressSegment
import theme.LocalSpacing

class ProgressRowContent(
    val count: Int,
    val n: Int,
    val color: Color,
    val startColor: Color,
    val stroke: ProgressRowSize
) {
    @Composable
    operator fun invoke(
        modifier: Modifier?
    ) {
        // A null modifier falls back to the empty Modifier.
        val modifier1 = modifier ?: Modifier
        Row(
            modifier = modifier1,
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing)
        ) {
            // If n is 0 or below, no segment gets color; if n is at least count, all of them do.
            repeat(count) { index: Int ->
                val target = if (index < n) color else startColor
                // Each segment keeps its own animation state tied to its position, so raising n
                // from 1 to 2 animates only segment 1 from startColor to color.
                val anim = animateColorAsState(
                    targetValue = target,
                    animationSpec = tween(durationMillis = 300),
                    label = "Progress item color animation"
                )
                ProgressSegment(
                    SolidColor(anim.value),
                    Modifier.weight(1.0f),
                    height = stroke.height
                )
            }
        }
    }
}
