/*
 * Every position is worked out from the canvas size on each invoke, so the drawing scales with
 * whatever area it is given. Gap widths and dp sizes are turned into pixels with the scope's
 * density. The dot's center moves to make room for a gap, and the two lines are measured from that
 * center. The icon is drawn last so it sits on top of the dot.
 */
package app.timeline

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import home.TimelineShape

/**
 * [DrawScope] lambda that draws the timeline connector: line segments above and below the dot
 * (each left out when its gap flag is set), a filled or outlined dot at the center and an optional tinted icon over it.
 */
class TimelineConnectorDrawer(
    val topGapEnabled: Boolean,
    val gapWidth: Dp,
    val bottomGapEnabled: Boolean,
    val topColor: Color,
    val bottomColor: Color,
    val shape: TimelineShape,
    val dotColor: Color,
    val painter: VectorPainter?,
    val tint: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val centerX = drawScope.size.width / 2f
        // The lines stop half the canvas width away from the dot center.
        val halfWidth = drawScope.size.width / 2f
        // The top gap is checked first, so it wins when both flags are set. For example, with
        // height 100, gapWidth 16dp and density 2 (32px), the center moves to 50 - 16 = 34.
        val dotCenterY = drawScope.size.height / 2f + when {
            topGapEnabled -> -with(drawScope) { gapWidth.toPx() } / 2f
            bottomGapEnabled -> with(drawScope) { gapWidth.toPx() } / 2f
            else -> 0f
        }
        val dotRadiusPx = with(drawScope) { 16.dp.toPx() }
        val strokeWidth = with(drawScope) { 1.5.dp.toPx() }

        // With no gaps, width 48 and height 100, this line runs from 0 to 26 and the bottom line
        // from 74 to 100.
        if (!topGapEnabled) {
            drawScope.drawLine(
                color = topColor,
                start = Offset(centerX, 0f),
                end = Offset(centerX, dotCenterY - halfWidth),
                strokeWidth = strokeWidth
            )
        }

        if (!bottomGapEnabled) {
            drawScope.drawLine(
                color = bottomColor,
                start = Offset(centerX, dotCenterY + halfWidth),
                end = Offset(centerX, drawScope.size.height),
                strokeWidth = strokeWidth
            )
        }

        // Neither circle passes a radius, so Compose uses half the smaller canvas side. On a
        // canvas taller than it is wide, that radius equals halfWidth, so the lines end at the
        // circle's edge.
        when (shape) {
            TimelineShape.FIRST -> drawScope.drawCircle(
                color = dotColor,
                center = Offset(centerX, dotCenterY)
            )

            else -> drawScope.drawCircle(
                color = dotColor,
                center = Offset(centerX, dotCenterY),
                style = Stroke(width = strokeWidth)
            )
        }

        if (painter != null) {
            // The icon is a 16dp square, offset by half its side so it is centered on the dot. At
            // density 2 that is 32px, shifted 16px left of and above the center.
            val imageSizePx = dotRadiusPx / 2f
            val translateX = centerX - imageSizePx
            val translateY = dotCenterY - imageSizePx
            drawScope.translate(translateX, translateY) {
                with(painter) {
                    draw(
                        size = Size(dotRadiusPx, dotRadiusPx),
                        alpha = 1f,
                        colorFilter = ColorFilter.Companion.tint(tint)
                    )
                }
            }
        }
    }
}
