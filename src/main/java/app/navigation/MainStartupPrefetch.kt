/*
 * Fetches post-assessment data through the session repository held by the view model.
 */
package app.navigation

import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel

class MainStartupPrefetch(
    private val viewModel: MainViewModel
) {
    suspend fun prefetch() {
        viewModel.sessionRepository.fetchPostAssessment()
    }
}
