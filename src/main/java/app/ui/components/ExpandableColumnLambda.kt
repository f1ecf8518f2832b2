/*
 * Composable lambdas for an expandable disclaimer column: a footer that passes its padding
 * through, a full-width image with rounded corners, and the disclaimer text block.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.holder.ResourceHolder
import app.theme2.LocalSpacing
import app.theme2.LocalTypographyScheme
import app.ui.footer.FooterContent
import app.ui.text.resolveText
import com.zalvara.reverihealth.R

/**
 * Passes the padding straight to FooterContent.
 */
val FooterLambda: @Composable (PaddingValues) -> Unit = { footerPadding ->
    FooterContent(footerPadding)
}

/**
 * The image is scaled to the column width, keeping its aspect ratio, and its corners are rounded
 * by the theme's large spacing. It has a null content description.
 */
val ExpandableColumnImageLambda: @Composable (ColumnScope.() -> Unit) = {
    Image(
        painter = painterResource(2131230869),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(LocalSpacing.current.large)),
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Shows a title from a string resource in the title2 style, then two full-width bodies resolved
 * through ResourceHolder: the expanded disclaimer body followed by the generic one.
 */
val ExpandableColumnLambda: @Composable (ColumnScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.goal_survey_disclaimer_expanded_title),
        style = LocalTypographyScheme.current.title2,
    )
    Text(
        resolveText(ResourceHolder(R.string.goal_survey_disclaimer_expanded_body)),
        Modifier.fillMaxWidth(),
    )
    Text(
        resolveText(ResourceHolder(R.string.goal_survey_disclaimer_generic_body)),
        Modifier.fillMaxWidth(),
    )
}
