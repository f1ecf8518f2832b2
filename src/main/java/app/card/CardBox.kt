/*
 * Renders an icon from an IconResource in one of three layouts picked by kind: a medium icon, a
 * small icon tinted with the button primary color, or an icon laid over a full-width image. The
 * third layout reads the available width from the render scope. Callers must therefore pass a
 * BoxWithConstraintsScope for any kind other than 0 or 1.
 */
package app.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.IconResource
import app.theme2.LocalButtonColors
import app.theme2.LocalIconSizes
import app.ui5.ComposableContentFunction

class CardBox(
    val style: IconResource,
    val kind: Int
) : ComposableContentFunction {
    @Composable
    override fun render(scope: Any) {
        when (kind) {
            0 -> Icon(
                painterResource(style.id),
                null,
                Modifier.size(LocalIconSizes.current.medium.dp)
            )

            1 -> Icon(
                painterResource(style.id),
                null,
                Modifier.size(LocalIconSizes.current.small.dp),
                LocalButtonColors.current.primaryColor
            )

            else -> {
                // Throws ClassCastException if the scope is not a BoxWithConstraintsScope.
                val constraints = scope as BoxWithConstraintsScope
                // At a maxWidth of 414dp the icon sits 50dp down and is 150dp square; at 207dp
                // both halve to 25dp and 75dp.
                Image(
                    painterResource(2131230954),
                    null,
                    Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // Offset and size of the icon scale with the available width
                Icon(
                    painterResource(style.id),
                    null,
                    Modifier.padding(top = constraints.maxWidth * 50 / 414f)
                        .size(constraints.maxWidth * 150 / 414f)
                )
            }
        }
    }
}
