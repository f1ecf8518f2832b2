/*
 * Renders one payment product as a composable that the holder calls like a function, either as a
 * stacked card or as a compact horizontal row. The instance keeps the click callback, the product
 * and the layout kind. Each call to invoke reads spacing, colors and typography from the current
 * composition locals. A click handler is attached only when a callback is given, so a null
 * callback leaves the item with no click action.
 */
package app.feed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.ProductRowDetails
import app.components.ProductRowImage
import app.components.ProductRowPlaceholder
import app.payments.model.PaymentViewProduct
import app.text.resolveText
import app.theme2.LocalColors
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import app.widgets.AppText
import app.widgets.ProductImage
import app.widgets.ProductPlaceholder
import app.widgets.ProductTitle

// kind 0 lays the product out as a column, any other kind as a row
class ClickableListItem(
    private val onClick: (() -> Unit)?,
    private val item: PaymentViewProduct,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            // Clickable comes before padding in the chain, so the padded margin is part of the tap
            // area too.
            val clickableModifier = onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier
            Column(
                modifier = clickableModifier
                    .fillMaxWidth()
                    .padding(LocalSpacing.current.medium),
            ) {
                // When the product has no image, a placeholder fills the image slot above the
                // title.
                if (item.image != null) {
                    ProductImage(item)
                } else {
                    ProductPlaceholder(item)
                }
                // The small gaps separate image, title and description in that order.
                Spacer(Modifier.height(LocalSpacing.current.extraSmall))
                ProductTitle(item)
                Spacer(Modifier.height(LocalSpacing.current.small))
                AppText(
                    resolveText(item.description),
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.body,
                )
            }
        } else {
            // Padding is added later in the chain, so this 72 dp minimum counts the padding as
            // well as the content.
            var rowModifier = Modifier.defaultMinSize(minHeight = 72.dp)
            if (onClick != null) {
                rowModifier = rowModifier.clickable(onClick = onClick)
            }
            // animateContentSize sits before padding, so a change in the row's content size is
            // animated instead of jumping.
            Row(
                modifier = rowModifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .padding(LocalSpacing.current.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (item.image != null) {
                    ProductRowImage(item)
                } else {
                    // Only the placeholder gets weight 1f, which gives it the width left over
                    // beside the details. The image variant keeps its own width.
                    ProductRowPlaceholder(item, Modifier.weight(1f))
                }
                Spacer(Modifier.width(LocalSpacing.current.extraSmall))
                ProductRowDetails(item)
            }
        }
    }
}
