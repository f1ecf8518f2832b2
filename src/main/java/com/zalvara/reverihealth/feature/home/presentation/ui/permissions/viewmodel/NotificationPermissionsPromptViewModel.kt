/*
 * Runs the notification permission prompt. The base state is combined with the current goal stream
 * and mapped by mapOptionalCurrentGoal, and the screen is driven by one-shot viewEvent values plus
 * a rationale flag. Turning notifications on either requests the permission or opens system
 * settings, depending on that flag. A denial updates the flag from the result, and a grant closes
 * the screen. The not-now action only saves the prompt time.
 */
package com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.PushNotificationPrompt
import usecase.ObserveCurrentGoalUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.auth3.PermissionsRepository
import app.notifications.events.CloseScreen
import app.notifications.events.NavigateToSystemAppSettings
import app.notifications.events.NotNowButtonClick
import app.notifications.events.NotificationPermissionsPromptMapperHolder
import app.notifications.events.NotificationPermissionsPromptState
import app.notifications.events.OnNotificationPermissionDenied
import app.notifications.events.OnNotificationPermissionGranted
import app.notifications.events.NotificationEvent
import app.notifications.events.ViewEventCompleted
import app.notifications.events.saveLastPromptTime
import app.notifications.events.RequestNotificationPermission
import app.notifications.events.TurnOnNotificationsButtonClick
import app.analytics.sync.GiftAnalyticsObserver
import viewmodel.base.DelegatingViewModel

class NotificationPermissionsPromptViewModel(
    analyticsHandler: GiftAnalyticsObserver,
    observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
    private val stateHandler: NotificationPermissionsPromptMapperHolder,
    val permissionsRepository: PermissionsRepository,
) : DelegatingViewModel<NotificationPermissionsPromptState, NotificationEvent>(analyticsHandler) {

    /**
     * permissionShowRationale starts as true, so the first tap on the turn-on button requests the
     * permission rather than opening settings.
     */
    private val state = NotificationPermissionsPromptState(
        viewData = null,
        permissionShowRationale = true,
        viewEvent = null,
    )

    private val promptState: StateFlow<NotificationPermissionsPromptState> =
        combine(
            flow = stateFlow,
            flow2 = observeCurrentGoalUseCase.currentGoal(),
        ) { state, currentGoal ->
            stateHandler.mapOptionalCurrentGoal(stateIn = state, currentGoal = currentGoal)
        }.collectWithTimeout(
            initialValue = state,
        )

    init {
        // Logged with logEvent once per view model instance, because the init block runs only at
        // construction.
        analyticsHandler.analytics.logEvent(PushNotificationPrompt.INSTANCE)
    }

    override fun getStateSource(): StateFlow<NotificationPermissionsPromptState> = promptState

    override fun onAction(action: NotificationEvent) {
        super.onAction(action)
        when (action) {
            is TurnOnNotificationsButtonClick -> {
                // Reads the flag from the mapped state. For example, the flag starts as true, so a
                // tap gives RequestNotificationPermission. If the denial reports
                // shouldShowRationale as false, the flag becomes false and the next tap gives
                // NavigateToSystemAppSettings.
                val current = promptState.value
                updateState(
                    current.copy(
                        viewEvent = if (current.permissionShowRationale) {
                            RequestNotificationPermission.INSTANCE
                        } else {
                            NavigateToSystemAppSettings.INSTANCE
                        },
                    )
                )
            }

            is NotNowButtonClick -> {
                // This handler sets no viewEvent, so it does not close the screen. The save runs
                // in viewModelScope and passes this view model to saveLastPromptTime.
                viewModelScope.launch {
                    saveLastPromptTime(this@NotificationPermissionsPromptViewModel)
                }
            }

            is OnNotificationPermissionGranted -> {
                val current = promptState.value
                updateState(current.copy(viewEvent = CloseScreen.INSTANCE))
            }

            is OnNotificationPermissionDenied -> {
                val current = promptState.value
                // A denial changes only the flag. No event is emitted and the screen stays as it
                // is, so the next button tap chooses between the request and the settings path.
                updateState(current.copy(permissionShowRationale = action.shouldShowRationale))
            }

            is ViewEventCompleted -> {
                // Sets the handled event back to null, starting from the mapped value so the
                // rationale flag and the view data are kept.
                val current = promptState.value
                updateState(current.copy(viewEvent = null))
            }

        }
    }

    override fun createInitialState(): NotificationPermissionsPromptState {
        return state
    }
}
