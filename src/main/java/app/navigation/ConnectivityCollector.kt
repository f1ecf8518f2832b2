/*
 * Collects connectivity-state strings and, for each one, publishes one onboarding event to the
 * view model's mutableEvents. The received value is ignored; the choice comes from the stored
 * deeplink destination, then from whether the local coordinator data is valid.
 */
package app.navigation

import app.destinations.OnboardingShareTestDestination
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import destinations.ClaimGiftDestination
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityCollector(
    private val viewModel: MainViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        updateConnectionState(connectionState = value)
    }

    suspend fun updateConnectionState(connectionState: String) {
        val isDataValid = viewModel.connectWithLocalCoordinator.isDataValid()
        val deeplinkDestination = viewModel.deeplinkDestination
        // Branch order matters: deeplink destinations win over data validity, so a
        // ClaimGiftDestination yields SendSuccessEvent even when the data is valid.
        viewModel.mutableEvents.value = when {
            deeplinkDestination is OnboardingShareTestDestination -> TriggerAddLaterPrompt
            deeplinkDestination is ClaimGiftDestination -> SendSuccessEvent
            isDataValid -> OnboardingFinishEvent
            else -> OnboardingProviderEvent
        }
    }
}
