/*
 * Draws the retain offer from the view model's state and sends every tap back as an action. The
 * screen keeps no state of its own: state comes in through the state source and taps go out
 * through onAction. The one-off pendingWebAction also arrives in state, and the effect below
 * consumes it. Loading, product error, products, buy button and purchase error each come from
 * their own field, so several can show at once.
 */
package app.ui.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.intents.findActivity
import app.ui.intents.openUrl
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel
import retain.offer.ClearWebActionClick
import retain.offer.CloseClick
import retain.offer.NavigateBack
import retain.offer.OpenWebCustomTab
import retain.offer.PrivacyPolicyClick
import retain.offer.ProductItemClick
import retain.offer.PurchaseButtonClick
import retain.offer.RetainOfferConfirmed
import retain.offer.RetryLoadClick
import retain.offer.TermsOfServiceClick

/**
 * The retain-subscriber offer (marketing/retainsubscriber): the discounted or introductory plan,
 * buy it, terms and privacy. Closing, no offer to show, or the offer bought leave through [onClose].
 */
@Composable
fun RetainSubscriberOfferScreen(
    onClose: () -> Unit,
    viewModel: RetainOfferScreenViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    // The effect restarts whenever pendingWebAction changes by equality. A null action ends it at
    // once, so only a new non-null action does anything.
    LaunchedEffect(state.pendingWebAction) {
        val event = state.pendingWebAction ?: return@LaunchedEffect
        // ClearWebActionClick goes out before the event is handled. The handling below uses the
        // local copy, so it does not depend on what the state holds afterwards.
        viewModel.onAction(ClearWebActionClick)
        when (event) {
            is OpenWebCustomTab -> context.openUrl(event.url)
            // Both leaving events end in onClose. Any other action type is cleared above but
            // otherwise ignored.
            NavigateBack, RetainOfferConfirmed -> onClose()
            else -> {}
        }
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        TextButton(onClick = { viewModel.onAction(CloseClick) }) { Text(stringResource(R.string.btn_close)) }
        // Loading and error are checked separately. If both are set, the loading text and the
        // error with its retry button both appear.
        if (state.isProductLoading) Text(stringResource(R.string.common_loading))
        state.productErrorResId?.let {
            Text(resolveText(it), color = MaterialTheme.colorScheme.error)
            TextButton(onClick = { viewModel.onAction(RetryLoadClick) }) { Text(stringResource(R.string.btn_retry)) }
        }
        // A null product list draws no rows. A row is highlighted only when its skuId equals the
        // selected product's skuId, and a tap sends ProductItemClick with that product.
        state.products?.forEach { product ->
            val selected = product.skuId == state.selectedProduct?.skuId
            Column(
                Modifier.fillMaxWidth().clickable { viewModel.onAction(ProductItemClick(product)) }.padding(vertical = 8.dp)
            ) {
                Text(
                    product.name,
                    style = MaterialTheme.typography.titleMedium,
                    color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                )
                // The offer text, struck-through original price, monthly price and payment
                // explanation appear only when set. Price, renewal fine print and payment details
                // are always drawn, and resolveText turns a null holder into empty text.
                product.offerDescription?.let { Text(resolveText(it), color = MaterialTheme.colorScheme.primary) }
                product.originalPrice?.let { Text(resolveText(it), textDecoration = TextDecoration.LineThrough) }
                Text(resolveText(product.price))
                product.monthlyPrice?.let { Text(resolveText(it)) }
                Text(resolveText(product.renewalFinePrint), style = MaterialTheme.typography.bodySmall)
                product.paymentExplainedFinePrint?.let { Text(resolveText(it), style = MaterialTheme.typography.bodySmall) }
                Text(resolveText(product.paymentDetails), style = MaterialTheme.typography.bodySmall)
            }
        }
        // The buy button exists only while a product is selected, and it is disabled while
        // isPurchaseLoading is set. The activity is looked up when the button is tapped, by
        // walking the context's wrapper chain.
        state.selectedProduct?.let { product ->
            Button(
                onClick = { viewModel.onAction(PurchaseButtonClick(context.findActivity())) },
                enabled = !state.isPurchaseLoading,
            ) { Text(resolveText(product.buyButtonText)) }
        }
        state.purchaseErrorResId?.let { Text(resolveText(it), color = MaterialTheme.colorScheme.error) }
        TextButton(onClick = { viewModel.onAction(TermsOfServiceClick) }) { Text(stringResource(R.string.payment_terms_of_service)) }
        TextButton(onClick = { viewModel.onAction(PrivacyPolicyClick) }) { Text(stringResource(R.string.payment_privacy_policy)) }
    }
}
