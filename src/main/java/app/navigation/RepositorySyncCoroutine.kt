package app.navigation

import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class RepositorySyncCoroutine(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; this only runs the user-properties observer.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.observeUserPropertiesDataChange()
    }

}
