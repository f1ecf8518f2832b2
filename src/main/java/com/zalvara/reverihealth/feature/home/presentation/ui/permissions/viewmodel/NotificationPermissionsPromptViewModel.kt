package com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.PushNotificationPrompt
import goals.ItemKindSwitchMap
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
import permissionsprompt.PromptEvent
import permissionsprompt.PromptViewEventCompleted
import app.notifications.events.RequestNotificationPermission
import app.notifications.events.TurnOnNotificationsButtonClick
import app.analytics.sync.GiftAnalyticsObserver
import viewmodel.base.DelegatingViewModel

class NotificationPermissionsPromptViewModel(
    analyticsHandler: GiftAnalyticsObserver,
    observeCurrentGoalUseCase: ItemKindSwitchMap,
    private val stateHandler: NotificationPermissionsPromptMapperHolder,
    private val permissionsRepository: PermissionsRepository,
) : DelegatingViewModel<NotificationPermissionsPromptState, PromptEvent>(analyticsHandler) {

    private val state = NotificationPermissionsPromptState(
        viewData = null,
        permissionShowRationale = true,
        viewEvent = null,
    )

    private val stateFlow: StateFlow<NotificationPermissionsPromptState> = collectWithTimeout(
        combine(
            flow = internalStateFlow(),
            flow2 = observeCurrentGoalUseCase.observeCurrentGoal(),
        ) { state, currentGoal ->
            stateHandler.mapOptionalCurrentGoal(stateIn = state, currentGoal = currentGoal)
        },
        defaultValue = state,
    )

    init {
        analyticsHandler.analytics.track(events = PushNotificationPrompt)
    }

    override fun getStateFlow(): StateFlow<NotificationPermissionsPromptState> = stateFlow

    override fun onAction(action: PromptEvent) {
        super.onAction(action)
        when (action) {
            is TurnOnNotificationsButtonClick -> {
                val current = stateFlow.value
                updateState(
                    current.copy(
                        viewEvent = if (current.permissionShowRationale) {
                            RequestNotificationPermission
                        } else {
                            NavigateToSystemAppSettings
                        },
                    )
                )
            }

            is NotNowButtonClick -> {
                viewModelScope.launch {
                    permissionsRepository.saveLastPromptTime()
                }
            }

            is OnNotificationPermissionGranted -> {
                val current = stateFlow.value
                updateState(current.copy(viewEvent = CloseScreen))
            }

            is OnNotificationPermissionDenied -> {
                val current = stateFlow.value
                updateState(current.copy(permissionShowRationale = action.shouldShowRationale))
            }

            is PromptViewEventCompleted -> {
                val current = stateFlow.value
                updateState(current.copy(viewEvent = null))
            }

        }
    }

    override fun createInitialState(): NotificationPermissionsPromptState {
        return state
    }
}
