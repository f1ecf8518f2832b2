/*
 * Lays out the gift payment screen as a full-size lazy column with three fixed items in this
 * order: a message card, the header title and description, then the primary button. A button click
 * becomes PaymentsGiftAction.PrimaryButtonClicked and is sent to onAction, while the other items
 * only read state.
 */
package app.ui.workout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme2.AppTheme
import app.ui.components.Components
import app.ui.widgets.Widgets
import gift.payment.PaymentsGiftAction
import gift.payment.PaymentsGiftState

@Composable
fun ContentSlotList(
    contentPadding: PaddingValues,
    state: PaymentsGiftState,
    onAction: (PaymentsGiftAction) -> Unit
) {
    val spacing = AppTheme.localSpacing.current
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        // Screen padding combined with the theme's horizontal and vertical padding
        contentPadding = Widgets.combine(
            contentPadding,
            PaddingValues(
                spacing.horizontalPadding,
                spacing.verticalPadding,
                spacing.horizontalPadding,
                spacing.verticalPadding
            )
        )
    ) {
        // Each item is a separate lazy slot without a key, so the order of these calls is the
        // on-screen order.
        item { renderItem(state) }
        item { renderContent(state) }
        item { contentSlotLambdaItem(state, onAction) }
    }
}

@Composable
fun LazyItemScope.contentSlotLambdaItem(
    state: PaymentsGiftState,
    onAction: (PaymentsGiftAction) -> Unit
) {
    // Keyed on onAction, so the same click lambda survives recompositions until the callback
    // itself changes.
    val onClick = remember(onAction) { { onAction(PaymentsGiftAction.PrimaryButtonClicked) } }
    Components.PrimaryButton(state.primaryButton, onClick = onClick)
}
