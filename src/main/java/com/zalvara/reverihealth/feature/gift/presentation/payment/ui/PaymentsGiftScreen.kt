/*
 * Renders the gift-offer purchase screen from the view model's state and turns its one-shot view
 * events into side effects. The collected state recomposes the column on each emission. Taps never
 * change the UI directly: each one sends an action to viewModel.onAction, and its result comes
 * back as new state fields or as a viewEvent. The LaunchedEffect handles that event by opening a
 * URL or calling navigateBack, then sends ResetGiftFlow. Closing takes two steps: the close button
 * sends ShowCloseDialog, the dialog shows while isConfirmCloseDialogVisible is true, and its leave
 * button sends ClearViewEvent.
 */
package com.zalvara.reverihealth.feature.gift.presentation.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.intents.findActivity
import app.ui.intents.openUrl
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.gift.presentation.payment.viewmodel.PaymentsGiftViewModel
import gift.payment.FreeTrialUnavailable
import gift.payment.OpenWebCustomTab
import gift.payment.PurchaseButtonClick
import giftpayment.ClearViewEvent
import giftpayment.DismissMessage
import giftpayment.HideCloseDialog
import giftpayment.LoadProductRequested
import giftpayment.OpenPrivacyPolicy
import giftpayment.OpenTermsOfService
import giftpayment.PaymentsGiftNavigation
import giftpayment.ResetGiftFlow
import giftpayment.ShowCloseDialog

/**
 * Take the gift's offer (payments_claim_gift?offeringId=&freeDaysCount=&expireDate=): the product,
 * buy it, terms and privacy; close asks first (unless the purchase went through) and then leaves
 * through [navigateBack].
 */
@Composable
fun PaymentsGiftScreen(
    navigateBack: () -> Unit,
    viewModel: PaymentsGiftViewModel = hiltViewModel(),
) {
    // collectAsState turns the state source into a Compose State, so each new state value
    // recomposes this function; the by delegate reads its current value.
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    // Keyed on viewEvent, the effect runs again only when the event changes to a value unequal to
    // the last one; a change while a pass is running cancels that pass.
    LaunchedEffect(state.viewEvent) {
        // A null event means nothing is pending, so the pass ends here and no ResetGiftFlow action
        // is sent.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is OpenWebCustomTab -> context.openUrl(event.url)
            is PaymentsGiftNavigation.CLOSE -> navigateBack()
            else -> {}
        }
        // Sent after every non-null event, including those the when falls through on, so the view
        // model hears back once per handled event.
        viewModel.onAction(ResetGiftFlow)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // Close does not leave at once; it only asks the view model to show the confirm dialog
        // below.
        TextButton(onClick = { viewModel.onAction(ShowCloseDialog) }) { Text(stringResource(R.string.btn_close)) }
        // freeDaysCount is passed as the format argument of payments_gift_free_days.
        Text(stringResource(R.string.payments_gift_free_days, state.freeDaysCount), style = MaterialTheme.typography.headlineSmall)
        // The loading line and the product error below are separate checks, so both show if the
        // state has both set.
        if (state.isLoadingProduct) Text(stringResource(R.string.common_loading))
        state.errorProduct?.let {
            Text(resolveText(it), color = MaterialTheme.colorScheme.error)
            // Retry sends LoadProductRequested again; the error text stays until the state's
            // errorProduct becomes null.
            TextButton(onClick = { viewModel.onAction(LoadProductRequested) }) { Text(stringResource(R.string.btn_retry)) }
        }
        if (state.hasActiveSubscription) Text(stringResource(R.string.payments_gift_already_subscribed))
        // The product line, its payment details and the buy button appear only once product is
        // non-null.
        state.product?.let { product ->
            Text("${product.name} ${resolveText(product.price)}")
            Text(resolveText(product.paymentDetails))
            // The Activity is found from the current context at click time and sent with the
            // action; the button is disabled while isLoadingPurchase is true, which blocks a
            // second tap during a purchase.
            Button(
                onClick = { viewModel.onAction(PurchaseButtonClick(context.findActivity())) },
                enabled = !state.isLoadingPurchase,
            ) { Text(resolveText(product.buyButtonText)) }
        }
        state.errorPurchase?.let { Text(resolveText(it), color = MaterialTheme.colorScheme.error) }
        // Checked by equality against the FreeTrialUnavailable value; any other message shows
        // nothing here.
        if (state.message == FreeTrialUnavailable) Text(stringResource(R.string.payments_gift_trial_unavailable))
        // After a successful purchase, the Done button sends DismissMessage.
        if (state.isPurchaseSuccess) {
            Text(stringResource(R.string.payments_gift_active))
            Button(onClick = { viewModel.onAction(DismissMessage) }) { Text(stringResource(R.string.session_completed_action_done)) }
        }
        TextButton(onClick = { viewModel.onAction(OpenTermsOfService) }) { Text(stringResource(R.string.payment_terms_of_service)) }
        TextButton(onClick = { viewModel.onAction(OpenPrivacyPolicy) }) { Text(stringResource(R.string.payment_privacy_policy)) }
    }
    // The dialog sits outside the column, so it overlays the screen; tapping outside it or
    // pressing back sends HideCloseDialog, as the stay button does.
    if (state.isConfirmCloseDialogVisible) {
        // The leave button only sends ClearViewEvent; this screen calls navigateBack solely from
        // the effect above, on a PaymentsGiftNavigation.CLOSE event.
        AlertDialog(
            onDismissRequest = { viewModel.onAction(HideCloseDialog) },
            text = { Text(stringResource(R.string.payments_gift_leave_message)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(ClearViewEvent) }) { Text(stringResource(R.string.payments_gift_leave)) } },
            dismissButton = { TextButton(onClick = { viewModel.onAction(HideCloseDialog) }) { Text(stringResource(R.string.payments_gift_stay)) } },
        )
    }
}
