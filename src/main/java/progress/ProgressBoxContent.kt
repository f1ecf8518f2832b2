/*
 * Fills a box with three layers in call order: an inset icon tinted from the theme, a background
 * image covering the whole box, and a circular indicator whose fraction is read from a State. Each
 * layer fills the box, so in a stacking box the later layers paint over the earlier ones.
 */
package progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import theme.IconSpec
import theme.LocalAppColors
import app.R

class ProgressBoxContent(
    val indicatorSize: Dp,
    val callback: State<Float>,
    val theme: IconSpec,
) {
    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        val alignment = Modifier.fillMaxSize()
        // The 0.3 factor is split between the two sides. A 200 dp wide box gets 30 dp of padding
        // on each side, which leaves a 140 dp icon.
        val padding = scope.maxWidth * 0.3f / 2
        val modifier = alignment.padding(padding)

        Icon(
            painter = painterResource(theme.iconRes),
            contentDescription = null,
            modifier = modifier,
            tint = LocalAppColors.current.iconTint
        )

        Image(
            painter = painterResource(R.drawable.background),
            contentDescription = null,
            modifier = alignment,
        )

        // indicatorSize serves as both the inset and the stroke width, so a thicker stroke also
        // pulls the ring further inward.
        val modifier1 = alignment.padding(indicatorSize)
        CircularProgressIndicator(
            progress = { callback.value },
            modifier = modifier1,
            color = LocalAppColors.current.primary,
            strokeWidth = indicatorSize,
        )
    }
}
