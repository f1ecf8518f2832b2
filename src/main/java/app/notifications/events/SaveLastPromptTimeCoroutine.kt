package app.notifications.events

import com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel.NotificationPermissionsPromptViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import storage.LastPromptTimeUpdate
import v7.K2

suspend fun saveLastPromptTime(viewModel: NotificationPermissionsPromptViewModel) {
    val permissionsRepository = viewModel.permissionsRepository
    val time = LocalDateTime.now()
    val storage = permissionsRepository.storage
    // The time is stored in ISO local date-time form, with no zone offset.
    val formatted = time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    K2(storage.dataStore, LastPromptTimeUpdate(formatted, null))
    // Closing is requested only after the store call. The cast assumes the state flow holds a
    // NotificationPermissionsPromptState.
    val state = ((viewModel.stateFlow.a.value) as NotificationPermissionsPromptState).copy(viewEvent = CloseScreen)
    viewModel.updateState(state)
}
