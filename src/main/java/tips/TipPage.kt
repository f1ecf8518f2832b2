package tips

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.elneto.TipPageItem
import app.ui.text.resolveText

/**
 * One page of the tips pager: [item]'s name, number, title and message, top to bottom. [isFirst] and
 * [isLast] tell the page where it stands in the pager.
 */
@Composable
fun TipPage(item: TipPageItem, isFirst: Boolean, isLast: Boolean) {
    Column {
        Text(resolveText(item.name))
        Text(resolveText(item.number))
        Text(resolveText(item.title))
        Text(resolveText(item.message))
    }
}
