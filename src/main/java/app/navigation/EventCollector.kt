/*
 * Suspends collecting the store-review channel and, for every item received, sets mutableEvents to
 * RequestStoreReview, ignoring the item itself.
 */
package app.navigation

import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class EventCollector(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storeReviewRepository.channel.collect {
            viewModel.mutableEvents.value = RequestStoreReview
        }
    }
}
