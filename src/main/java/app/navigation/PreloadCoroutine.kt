/*
 * Runs the view model's cached analytics sending use case once when invoked; the given scope is
 * unused.
 */
package app.navigation

import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class PreloadCoroutine(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendCachedAnalyticsEventsUseCase()
    }
}
