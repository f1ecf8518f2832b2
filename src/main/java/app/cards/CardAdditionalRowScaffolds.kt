package app.cards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The row above a card's title (app.ui6.ClickableCard's headerContent). */
@Composable
fun CardAdditionalTopRowScaffold(content: @Composable RowScope.() -> Unit) {
    Row(content = content)
}

/** The row below a card's subtitle (app.ui6.ClickableCard's footerContent). */
@Composable
fun CardAdditionalBottomRowScaffold(content: @Composable RowScope.() -> Unit) {
    Row(content = content)
}
