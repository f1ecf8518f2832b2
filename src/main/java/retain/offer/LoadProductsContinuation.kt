/*
 * Collects the product flow with a collector built from this view model and the value 1.
 */
package retain.offer

import com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel

suspend fun RetainOfferScreenViewModel.loadProducts() {
    productsSource
        .invoke()
        .collect(RetainOfferFlowCollector(this, 1))
}
