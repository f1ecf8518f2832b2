/*
 * Suspends collecting the view model's Branch link flow, handing every emitted parameter set to a
 * DeeplinkNavigator for event publishing.
 */
package app.navigation

import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class NavigationCollector(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.branchLinks.collect(DeeplinkNavigator(viewModel))
    }
}
