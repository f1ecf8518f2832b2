package expandable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.holder.StringResourceHolder
import app.ui.content2.ColumnScope2
import app.painter.appPainterResource
import app.paragraph.ParagraphText
import app.resources.string
import app.shape.cut
import app.text.Text
import app.theme2.AppTheme
import com.zalvara.reverihealth.R
import s0.k_2

/**
 * kind picks the layout. 0 draws the image, and any other value draws the text block.
 */
class ExpandableColumnContent(val kind: Int) {

    val content: @Composable ColumnScope2.() -> Unit = {
        if (kind == 0) {
            Image(
                painter = appPainterResource(R.drawable.ellipse),
                contentDescription = null,
                modifier = c_2.d(Modifier, 1f)
                    .clip(
                        AppTheme.typeScaleTiny
                            .current
                            .large
                            .cut(),
                    ),
                contentScale = k_2.c,
            )
        } else {
            // The heading comes first, then the two paragraphs in this fixed order.
            val headerText = string(R.string.expandable_column_title)
            val displayLarge = AppTheme.typeScaleLarge.current.title2
            Text(
                text = headerText,
                style = displayLarge,
            )
            ParagraphText(
                paragraphs = StringResourceHolder(R.string.expandable_column_paragraph_1),
            )
            ParagraphText(
                paragraphs = StringResourceHolder(R.string.expandable_column_paragraph_2),
            )
        }
    }

    /**
     * These are shared instances. Each content lambda is created once per instance, not on every
     * recomposition.
     */
    companion object {
        val ImageContent = ExpandableColumnContent(0)
        val DescriptionContent = ExpandableColumnContent(1)
    }
}
