/*
 * Records when the permission prompt was last shown through the view model's repository, then
 * publishes a copy of the current state with CloseScreen as its view event.
 */
package app.notifications.events

import com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel.NotificationPermissionsPromptViewModel

suspend fun saveLastPromptTime(viewModel: NotificationPermissionsPromptViewModel) {
    val permissionsRepository = viewModel.permissionsRepository
    permissionsRepository.saveLastPromptTime()
    // Closing is requested only after the store call.
    val state = viewModel.getStateSource().value.copy(viewEvent = CloseScreen.INSTANCE)
    viewModel.updateState(state)
}
