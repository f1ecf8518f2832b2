/*
 * Acts both as a slide offset function and as a content transition builder, with kind choosing the
 * role. Kinds 0, 1, 3 and 4 map an Int size to an offset. Kind 2 builds a vertical slide-in and
 * slide-out pair. Any other kind builds a horizontal pair. Both transition branches take their
 * offset functions from the shared instances in the companion.
 */
package app.presentation.ui

import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

internal class ContentTransitionSpec(
    private val kind: Int
) : Lambda<Any>(1),
    (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        // The argument must be a Number. The signed result is boxed as Any, which is why an
        // instance can be cast to (Int) -> Int and used as an offset lambda.
        0, 1, 3, 4 -> signedIndex(p1 = (p1 as Number).toInt())

        2 -> {
            // The argument is ignored here. FORWARD_SPEC and BACKWARD_SPEC both return the size
            // unchanged, so for a height of 800 content enters from 800 and leaves toward 800.
            val enterTransition = FORWARD_SPEC
            val exitTransition = BACKWARD_SPEC
            val animationSpec = spring(
                stiffness = 400f,
                visibilityThreshold = IntOffset(1, 1)
            )
            val transitionData = slideInVertically(
                animationSpec = animationSpec,
                initialOffsetY = enterTransition as (Int) -> Int
            )
            val targetOffset = slideOutVertically(
                animationSpec = spring(
                    stiffness = 400f,
                    visibilityThreshold = IntOffset(1, 1)
                ),
                targetOffsetY = exitTransition as (Int) -> Int
            )
            transitionData togetherWith targetOffset
        }

        else -> {
            // Kinds 3 and 4 negate the size, so for a width of 400 content enters from -400 and
            // leaves toward -400.
            val enterTransition = SLIDE_START_SPEC
            val exitTransition = SLIDE_END_SPEC
            val animationSpec = spring(
                stiffness = 400f,
                visibilityThreshold = IntOffset(1, 1)
            )
            val transitionData = slideInHorizontally(
                animationSpec = animationSpec,
                initialOffsetX = enterTransition as (Int) -> Int
            )
            val targetOffset = slideOutHorizontally(
                animationSpec = spring(
                    stiffness = 400f,
                    visibilityThreshold = IntOffset(1, 1)
                ),
                targetOffsetX = exitTransition as (Int) -> Int
            )
            transitionData togetherWith targetOffset
        }
    }

    /**
     * Kinds 0 and 1 keep the value and every other kind negates it, so 5 becomes -5 for kinds 3
     * and 4.
     */
    fun signedIndex(p1: Int) = when (kind) {
        0, 1 -> p1
        else -> -p1
    }

    companion object {
        val FORWARD_SPEC = ContentTransitionSpec(0)
        val BACKWARD_SPEC = ContentTransitionSpec(1)
        val FADE_SPEC = ContentTransitionSpec(2)
        val SLIDE_START_SPEC = ContentTransitionSpec(3)
        val SLIDE_END_SPEC = ContentTransitionSpec(4)
        val SLIDE_OFFSET_SPEC = ContentTransitionSpec(5)
    }
}
