package app.home.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import com.zalvara.reverihealth.feature.home.presentation.viewmodel.HomeViewModel

/**
 * Runs as a suspend task; the given CoroutineScope is never used, and all work happens in the final
 * collect call.
 */
class HomeLoadRoutine(
    private val viewModel : HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val whatsNewRepository = viewModel.whatsNewRepository
        val whatsNew = whatsNewRepository.observeWhatsNew()
        // Both what's-new and permission inputs pass distinctUntilChanged before they are
        // combined.
        val whatsNewFlow = whatsNew.distinctUntilChanged()
        val permissionsRepository = viewModel.permissionsRepository
        val permissionsState = permissionsRepository.permissionsState
        // Combines what's-new updates with the permission state and feeds the result to the collector
        whatsNewFlow
            .combine(
                permissionsState.distinctUntilChanged(),
            ) { isWhatsNewAvailable, isPermissionPromptDue ->
                updateHome(viewModel, timedOut = isWhatsNewAvailable, ready = isPermissionPromptDue)
            }
            .collect()
    }

    private suspend fun updateHome(model: HomeViewModel, timedOut: Boolean, ready: Boolean) {
        kotlinx.coroutines.delay(500)
        // State is read after the 500 ms delay, so it includes changes made in the meantime.
        var updatedState = model.getStateSource().value
        // Unseen what's-new pages show the sheet unless the permissions prompt is already up.
        // A due prompt shows only if the sheet has not shown this session.
        if (timedOut && !updatedState.showNotificationPermissionsPrompt) {
            updatedState = updatedState.copy(
                showWhatsNewBottomSheet = true, hasShownWhatsNewThisSession = true
            )
        } else {
            if (ready && !updatedState.showWhatsNewBottomSheet && !updatedState.hasShownWhatsNewThisSession) {
                updatedState = updatedState.copy(showNotificationPermissionsPrompt = true)
            }
        }
        model.updateState(updatedState)
    }
}
