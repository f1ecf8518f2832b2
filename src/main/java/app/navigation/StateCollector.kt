/*
 * Suspends collecting sign-in link strings and publishes each as an OpenSignInLink event in
 * mutableEvents; each assignment overwrites whatever event was there before.
 */
package app.navigation

import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class StateCollector(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signInLinkClickFlow.signInLinkClickFlow.collect { link: String ->
            viewModel.mutableEvents.value = OpenSignInLink(link)
        }
    }
}
