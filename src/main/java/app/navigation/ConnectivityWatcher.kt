/*
 * Suspends collecting the sign-in link source's connectivity flow, routing every value through a
 * ConnectivityCollector on the same view model.
 */
package app.navigation

import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class ConnectivityWatcher(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signInLinkClickFlow.connectivityFlow.collect(collector = ConnectivityCollector(viewModel))
    }

}
