/*
 * Runs the view model's deferred work by fetching from its Firestore data source.
 */
package retain.offer

import com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel

suspend fun RetainOfferScreenViewModel.deferredWork() {
    firestoreDataSource.fetch()
}
