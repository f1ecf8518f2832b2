/*
 * Supplies one of two composable bodies for an expandable column. Kind 0 draws a full-width image
 * clipped to the theme's large shape. Any other kind draws a title over two resource paragraphs.
 * The companion holds the two ready-made instances.
 */
package expandable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.holder.ResourceHolder
import app.paragraph.ParagraphText
import app.shape.cut
import app.theme2.AppTheme
import com.zalvara.reverihealth.R

class ExpandableColumnContent(val kind: Int) {

    /**
     * The lambda is built once per instance, but kind is checked each time it composes, so an
     * instance always shows the same branch.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        if (kind == 0) {
            // A null content description marks the image as decorative for accessibility services.
            // FillWidth scales it to the column's width.
            Image(
                painter = painterResource(R.drawable.ellipse),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(1f)
                    .clip(
                        AppTheme.typeScaleTiny
                            .current
                            .large
                            .cut(),
                    ),
                contentScale = ContentScale.FillWidth,
            )
        } else {
            // stringResource only works during composition, so the text is read inside the lambda.
            val headerText = stringResource(R.string.expandable_column_title)
            val displayLarge = AppTheme.typeScaleLarge.current.title2
            Text(
                text = headerText,
                style = displayLarge,
            )
            ParagraphText(
                paragraphs = ResourceHolder(R.string.expandable_column_paragraph_1),
            )
            ParagraphText(
                paragraphs = ResourceHolder(R.string.expandable_column_paragraph_2),
            )
        }
    }

    companion object {
        /**
         * Any nonzero kind gives the description layout, so the 1 here only needs to differ from
         * 0.
         */
        val ImageContent = ExpandableColumnContent(0)
        val DescriptionContent = ExpandableColumnContent(1)
    }
}
