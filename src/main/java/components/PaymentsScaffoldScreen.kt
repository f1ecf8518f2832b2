/*
 * Renders the paywall from the view model's state and sends each tap to viewModel.onAction. Two
 * effects react to the state: one opens a web page for an OpenWebCustomTab event and hands the
 * event back, and the other leaves for the congratulations screen once isPurchaseSuccess is true.
 * Optional parts of the state each show only when present, and the promo-code dialog lives only
 * while its flag is set.
 */
@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.payments.model.ConfirmCouponButtonClick
import app.payments.model.DismissErrorClick
import app.payments.model.DismissPurchaseSuccess
import app.payments.model.OpenWebCustomTab
import app.payments.model.PrivacyPolicyClick
import app.payments.model.ProductItemClick
import app.payments.model.PurchaseButtonClick
import app.payments.model.ReloadClick
import app.payments.model.ResetClick
import app.payments.model.ResetPayments
import app.payments.model.TermsOfServiceClick
import app.ui.intents.findActivity
import app.ui.intents.openUrl
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel

/**
 * The paywall (payments_route?isGuideOrigin=): its title and testimonial, the products to pick
 * from, buy the selected one, a promo code, terms and privacy. A purchase that went through goes
 * on through [navigateToCongrats]; close is [navigateBack].
 */
@Composable
fun PaymentsScaffold(
    navigateBack: () -> Unit,
    navigateToCongrats: () -> Unit,
    viewModel: PaymentsScaffoldViewModel = hiltViewModel(),
) {
    // Collected without an initial value, so the source is a StateFlow; every change recomposes
    // the whole screen.
    val state by viewModel.getStateSource().collectAsState()
    // Taken in composition because opening a URL in the effect and finding the Activity for a
    // purchase both need it.
    val context = LocalContext.current
    LaunchedEffect(state.viewEvent) {
        val event = state.viewEvent ?: return@LaunchedEffect
        // Only a web-tab event is acted on here; any other non-null event is handed back without
        // effect.
        if (event is OpenWebCustomTab) context.openUrl(event.url)
        // Sent for each event so that a later equal event changes the key again and reruns this
        // effect.
        viewModel.onAction(ResetPayments)
    }
    // Runs on first composition and whenever the flag changes; while the flag stays true in the
    // same composition it does not rerun, so navigation is called once.
    LaunchedEffect(state.isPurchaseSuccess) {
        if (state.isPurchaseSuccess) navigateToCongrats()
    }
    // Padding after the scroll pads the content inside it, so the margin scrolls with the rows.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.btn_close)) }
        state.paymentsViewState?.let {
            Text(resolveText(it.title), style = MaterialTheme.typography.headlineSmall)
            Text(resolveText(it.userTestimonialText))
            Text(resolveText(it.userTestimonialName))
        }
        if (state.hasDiscountedProduct) Text(resolveText(state.discountLabel))
        if (state.isLoadingProducts) Text(stringResource(R.string.common_loading))
        state.errorProductsMessage?.let {
            Text(resolveText(it), color = MaterialTheme.colorScheme.error)
            TextButton(onClick = { viewModel.onAction(ReloadClick) }) { Text(stringResource(R.string.btn_retry)) }
        }
        // One chip per product in list order, and no chips when there are no products. A chip is
        // selected when its skuId equals the selected product's skuId; with no selected product,
        // none is.
        state.products?.forEach { product ->
            FilterChip(
                selected = product.skuId == state.selectedProduct?.skuId,
                onClick = { viewModel.onAction(ProductItemClick(product)) },
                label = { Text("${product.name} ${resolveText(product.price)} ${resolveText(product.badge)}") },
            )
        }
        state.selectedProduct?.let { product ->
            Text(resolveText(product.paymentDetails))
            // Passes the Activity found from the context at tap time. The button is disabled while
            // a purchase loads, so a second tap cannot start another.
            Button(
                onClick = { viewModel.onAction(PurchaseButtonClick(context.findActivity())) },
                enabled = !state.isLoadingPurchase,
            ) { Text(resolveText(product.buyButtonText)) }
            Text(resolveText(product.renewalFinePrint), style = MaterialTheme.typography.bodySmall)
        }
        state.errorPurchase?.let {
            Text(resolveText(it), color = MaterialTheme.colorScheme.error)
            TextButton(onClick = { viewModel.onAction(DismissErrorClick) }) { Text(stringResource(R.string.btn_ok)) }
        }
        state.couponApplied?.let { Text(resolveText(it)) }
        TextButton(onClick = { viewModel.onAction(ResetClick) }) { Text(stringResource(R.string.payment_redeem_code)) }
        TextButton(onClick = { viewModel.onAction(TermsOfServiceClick) }) { Text(stringResource(R.string.payment_terms_of_service)) }
        TextButton(onClick = { viewModel.onAction(PrivacyPolicyClick) }) { Text(stringResource(R.string.payment_privacy_policy)) }
    }
    // The dialog exists only while this flag is true. Dismissing outside it and Cancel send the
    // same action, and Apply is disabled while a coupon is loading.
    if (state.isRedeemCouponDialogVisible) {
        // Remembered inside the if, so the typed code is dropped when the dialog closes and starts
        // empty each time the dialog shows.
        var code by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { viewModel.onAction(DismissPurchaseSuccess) },
            title = { Text(stringResource(R.string.payment_promo_code_title)) },
            text = {
                Column {
                    OutlinedTextField(value = code, onValueChange = { code = it })
                    state.couponError?.let { Text(resolveText(it), color = MaterialTheme.colorScheme.error) }
                }
            },
            confirmButton = {
                TextButton(onClick = { viewModel.onAction(ConfirmCouponButtonClick(code)) }, enabled = !state.isLoadingCoupon) { Text(stringResource(R.string.payment_promo_code_apply)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.onAction(DismissPurchaseSuccess) }) { Text(stringResource(R.string.btn_cancel)) } },
        )
    }
}
