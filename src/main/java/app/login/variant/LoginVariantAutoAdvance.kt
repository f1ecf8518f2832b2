package app.login.variant

import com.zalvara.reverihealth.feature.login.presentation.home.ui.variant.LoginVariantViewModel
import kotlinx.coroutines.delay

/**
 * Never returns on its own; it runs until the calling coroutine is cancelled, advancing one page
 * per DEFAULT_TIMEOUT.
 */
internal suspend fun autoAdvance(viewModel: LoginVariantViewModel) {
    delay(TimeoutDefaults.DEFAULT_TIMEOUT)
    while (true) {
        // Update the selected page, going back to the first page after the last one
        val selectedPage = viewModel.stateFlow.value.selectedPage
        // With four pages, index 3 wraps back to 0.
        val nextPage = if (selectedPage == viewModel.stateFlow.value.pages.lastIndex) 0 else selectedPage + 1
        viewModel.updateState(viewModel.stateFlow.value.copy(selectedPage = nextPage))

        // Wait for next time auto advance occurs
        delay(TimeoutDefaults.DEFAULT_TIMEOUT)
    }
}
