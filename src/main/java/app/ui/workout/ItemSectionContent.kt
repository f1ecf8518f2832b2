/*
 * Provides pieces of the gift payment screen that read PaymentsGiftState. They cover a summary
 * card padded from the top, the message card, and the header title and description, which are
 * resolved from string resources below a header gap.
 */
package app.ui.workout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.stringResource
import app.theme2.AppTheme
import app.ui.buttons.ButtonBuilder
import app.ui.content2.ColumnScope2
import app.ui.widgets.Widgets
import gift.payment.PaymentsGiftState

@Composable
fun ColumnScope2.ItemSectionContent(state: PaymentsGiftState) {
    val spacing = AppTheme.localSpacing.current
    val modifier = Modifier.padding(top = spacing.verticalPadding)
    // SummaryCard takes positional flags and a trailing null, so their order must match its
    // parameter list.
    Widgets.SummaryCard(state.giftSummary, true, modifier, false, null)
}

@Composable
fun LazyItemScope.renderItem(state: PaymentsGiftState) {
    // The lazy item scope is passed explicitly because MessageCard takes it as an argument, not as
    // a receiver.
    ButtonBuilder.MessageCard(this, state.message)
}

@Composable
fun LazyItemScope.renderContent(state: PaymentsGiftState) {
    val spacing = AppTheme.localSpacing.current
    // The gap comes before the title, so in ContentSlotList it separates the header from the
    // message card above it.
    Spacer(Modifier.height(spacing.headerSpacing))
    ButtonBuilder.TitleDescription(
        title = state.header.title.stringResource(),
        description = state.header.description.stringResource(),
    )
}
