/*
 * Moves an elevation Animatable to a new Dp target, snapping when velocity is false and animating
 * otherwise. To animate, it works out which interaction produced the current target by comparing
 * it with the elevations in linear, then passes that and angle to animateTo.
 */
package app.sync

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class AnimatedSnapLambda(
    val drawer: Animatable<Dp, AnimationVector1D>,
    val target: Dp,
    val velocity: Boolean,
    val linear: AnimationConfig,
    val angle: Interaction?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the animatable is already heading to this target, nothing happens.
        if (drawer.targetValue != target) {
            if (!velocity) {
                drawer.snapTo(target)
            } else {
                val currentTarget = drawer.targetValue
                // Interaction that led to the current target, if any
                val lastInteraction: Interaction? = when (currentTarget) {
                    // The first match wins. For example, if the pressed and hovered elevations are
                    // both 8.dp, a current target of 8.dp yields a Press.
                    linear.pressedElevation -> PressInteraction.Press(Offset.Zero)
                    linear.hoveredElevation -> HoverInteraction.Enter()
                    linear.focusedElevation -> FocusInteraction.Focus()
                    else -> null
                }
                animateTo(drawer, target, lastInteraction, angle)
            }
        }
    }
}
