/*
 * Resolves which root view applies and writes the matching start destination into the view model's
 * state, keeping every other field of the current state.
 */
package app.navigation

import app.navigation.onboarding.OnboardingDestination
import app.navigation9.LoggedInDestination
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import startup.RootView

class ViewToShowUpdater(
    private val viewModel: MainViewModel
) {
    suspend fun update() {
        val state = viewModel.getRootViewUseCase.resolveRootView()
        viewModel.updateState(
            viewModel.stateFlow.value.copy(
                initialDestination = when (state) {
                    RootView.LoggedIn -> LoggedInDestination.INSTANCE
                    RootView.Onboarding -> OnboardingDestination
                }
            )
        )
        // Called after the state update, so startup jobs begin only once initialDestination has
        // been set.
        viewModel.launchStartupJobs()
    }
}
