/*
 * Holds three composable lambdas as singleton values: a footer that hands its padding straight to
 * FooterContent, a header image, and a title with a description. Because the header and
 * description use a ColumnScope receiver, they can only be invoked inside a Column. All sizes,
 * corner radii, colors and text styles come from AppTheme, so a theme change restyles them without
 * edits here.
 */
package app.compose.wrappers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import app.ui.footer.FooterContent

object ExpandableLambda {

    val footer: @Composable (PaddingValues) -> Unit = { footerPadding ->
        FooterContent(footerPadding)
    }

    /**
     * The image spans the full width and scales with FillWidth to keep its aspect ratio. It is
     * clipped to the theme's medium corner radius. A null contentDescription marks it as
     * decorative for accessibility services.
     */
    val headerImage: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(2131230835),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AppTheme.corners.medium.dp)),
            contentScale = ContentScale.FillWidth
        )
    }

    /**
     * Both texts use the theme's horizontal screen padding so they line up. The second uses the
     * secondary color and the body2 style, while the first uses title2.
     */
    val description: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(2131821287),
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.screenPadding.dp
            ),
            style = AppTheme.typography.title2
        )
        Text(
            text = stringResource(2131821286),
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.screenPadding.dp
            ),
            color = AppTheme.colors.secondaryColor,
            style = AppTheme.typography.body2
        )
    }
}
