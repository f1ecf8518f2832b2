/*
 * Holds size constants and two composables for a progress card. The constants are unitless floats
 * read as dp. DrawScreenContainer wraps content in a padded Box laid out by
 * ContainerMeasurePolicy, and DrawCardSurface takes its default colours from MaterialTheme.
 */
package app.sync

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ProgressDefaults {

    /**
     * These are plain floats, turned into dp with .dp where they are used, as in the container
     * padding below.
     */
    const val maxHeight = 68f
    const val minHeight = 48f
    const val horizontalPadding = 16f
    const val verticalSpacing = 6f
    const val spacing = 8f
    const val iconSize = 30f

    @Composable
    fun DrawCardSurface(
        modifier: Modifier = Modifier,
        enabled: Boolean = false,
        shape: Shape = MaterialTheme.shapes.small,
        backgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f)
            .compositeOver(MaterialTheme.colors.surface),
        contentColor: Color = MaterialTheme.colors.surface,
        borderColor: Color = MaterialTheme.colors.let { colors ->
            if (colors.isLight) {
                // In light themes the border is surface at 60% alpha laid over primary; in dark
                // themes it is primaryVariant with no blending.
                val primary = colors.primary
                colors.surface.copy(alpha = 0.6f).compositeOver(primary)
            } else {
                colors.primaryVariant
            }
        },
        elevation: Dp = 6.dp,
    ) {
        // Fails unconditionally once the defaults are resolved
        throw NullPointerException()
    }

    @Composable
    fun DrawScreenContainer(content: @Composable () -> Unit) {
        // For example, content gets 16 dp on the left and right and 6 dp above and below before
        // ContainerMeasurePolicy measures it.
        Layout(
            content = {
                Box(Modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalSpacing.dp)) {
                    content()
                }
            },
            measurePolicy = ContainerMeasurePolicy,
        )
    }
}
