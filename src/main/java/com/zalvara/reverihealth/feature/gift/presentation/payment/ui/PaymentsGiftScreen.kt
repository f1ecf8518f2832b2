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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.intents.findActivity
import app.ui.intents.openUrl
import app.ui.text.resolveText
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
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is OpenWebCustomTab -> context.openUrl(event.url)
            is PaymentsGiftNavigation.CLOSE -> navigateBack()
            else -> {}
        }
        viewModel.onAction(ResetGiftFlow)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        TextButton(onClick = { viewModel.onAction(ShowCloseDialog) }) { Text("Close") }
        Text("${state.freeDaysCount} days free", style = MaterialTheme.typography.headlineSmall)
        if (state.isLoadingProduct) Text("Loading…")
        state.errorProduct?.let {
            Text(resolveText(it), color = MaterialTheme.colorScheme.error)
            TextButton(onClick = { viewModel.onAction(LoadProductRequested) }) { Text("Retry") }
        }
        if (state.hasActiveSubscription) Text("You already have a subscription.")
        state.product?.let { product ->
            Text("${product.name} ${resolveText(product.price)}")
            Text(resolveText(product.paymentDetails))
            Button(
                onClick = { viewModel.onAction(PurchaseButtonClick(context.findActivity())) },
                enabled = !state.isLoadingPurchase,
            ) { Text(resolveText(product.buyButtonText)) }
        }
        state.errorPurchase?.let { Text(resolveText(it), color = MaterialTheme.colorScheme.error) }
        if (state.message == FreeTrialUnavailable) Text("The free trial is not available for this account.")
        if (state.isPurchaseSuccess) {
            Text("Your gift is active.")
            Button(onClick = { viewModel.onAction(DismissMessage) }) { Text("Done") }
        }
        TextButton(onClick = { viewModel.onAction(OpenTermsOfService) }) { Text("Terms of service") }
        TextButton(onClick = { viewModel.onAction(OpenPrivacyPolicy) }) { Text("Privacy policy") }
    }
    if (state.isConfirmCloseDialogVisible) {
        AlertDialog(
            onDismissRequest = { viewModel.onAction(HideCloseDialog) },
            text = { Text("Leave without taking your gift?") },
            confirmButton = { TextButton(onClick = { viewModel.onAction(ClearViewEvent) }) { Text("Leave") } },
            dismissButton = { TextButton(onClick = { viewModel.onAction(HideCloseDialog) }) { Text("Stay") } },
        )
    }
}
