/*
 * Draws a circular progress ring as a draw callback: first a full-circle track in a solid color,
 * then a brush-painted arc whose sweep is sweepFraction of a full turn. Both arcs are inset by
 * half the stroke width so the stroke stays within the smaller canvas side.
 */
package progress

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate

class DrawProgressArc(
    val sweepFraction: Float,
    val color: Color,
    val stroke: Stroke,
    val brush: Brush
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The fraction is not clamped, so 0.25 gives a 90-degree sweep.
        val sweepAngle = this.sweepFraction * 360.0f
        val play = stroke.width / 2

        // With a 100 px side and an 8 px stroke, the inset is 4 and the box is 92 px, so the
        // stroke's outer edge meets the canvas edge.
        val radx0 = scope.size.minDimension - 2 * play

        // Full circle as the track
        scope.drawArc(
            color = color,
            startAngle = 270.0f,
            sweepAngle = 360.0f,
            useCenter = false,
            topLeft = Offset(play, play),
            size = Size(radx0, radx0),
            alpha = 1.0f,
            style = stroke
        )

        val gap = stroke.width / 2

        val boxLeft = scope.size.minDimension - 2 * gap

        // Progress arc, drawn on a canvas rotated around the center
        scope.rotate(45f) {
            // Start angle 225 on a canvas turned by 45 degrees lands at 270, the top, where the
            // track starts, and the arc grows clockwise from there.
            drawArc(
                brush = brush,
                startAngle = 225.0f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(gap, gap),
                size = Size(boxLeft, boxLeft),
                alpha = 1.0f,
                style = stroke
            )
        }
    }
}
