package executors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A one-shot view event of the debug menu, held in its state until the screen reports it handled.
 */
abstract class OnboardingViewEvent {
    companion object {
        /** A step indicator dot in [color]: full when [enabled] (the current step), faded otherwise. */
        @JvmStatic
        @JvmName("Indicator")
        @Composable
        fun Indicator(enabled: Boolean, color: Color, modifier: Modifier = Modifier) {
            Box(modifier.size(8.dp).background(if (enabled) color else color.copy(alpha = 0.3f), CircleShape))
        }
    }
}
