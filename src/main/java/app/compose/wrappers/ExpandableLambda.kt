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
import androidx.compose.ui.res.stringResource
import app.theme.LocalColorScheme
import app.theme.LocalCornerRadii
import app.theme.LocalSpacing
import app.theme.LocalTypographyScheme
import app.ui.footer.FooterContent
import s0.k_2

/**
 * Groups the composable pieces of one screen as fixed values, so every use shares the same lambda
 * instances.
 */
object ExpandableLambda {

    val footer: @Composable (PaddingValues) -> Unit = { footerPadding ->
        FooterContent(footerPadding)
    }

    /**
     * The image has no content description, so accessibility services skip it. Corners are clipped
     * with the theme's medium radius.
     */
    val headerImage: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(2131230835),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(LocalCornerRadii.current.medium)),
            contentScale = k_2.c
        )
    }

    /**
     * Title, then secondary body text, stacked in the caller's column. Both get the same
     * horizontal screen padding so their edges line up.
     */
    val description: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(2131821287),
            modifier = Modifier.padding(
                horizontal = LocalSpacing.current.screenPadding
            ),
            style = LocalTypographyScheme.current.title2
        )
        Text(
            text = stringResource(2131821286),
            modifier = Modifier.padding(
                horizontal = LocalSpacing.current.screenPadding
            ),
            color = LocalColorScheme.current.textSecondary,
            style = LocalTypographyScheme.current.body2
        )
    }
}
