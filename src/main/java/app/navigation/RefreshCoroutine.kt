/*
 * Delegates directly to the auth repository's launch-time user field sync when invoked, ignoring
 * the provided coroutine scope.
 */
package app.navigation

import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class RefreshCoroutine(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = viewModel.authRepository.syncUserFieldsOnLaunch()
}
