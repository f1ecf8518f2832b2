/*
 * Backs the notification settings screen by combining the stored state, which holds the chosen
 * notification type, with the permission flow. As a result, areNotificationsEnabled on screen
 * always comes from the permissions repository. A screen view is logged once at construction, and
 * each action replaces only selectedType.
 */
package com.zalvara.reverihealth.feature.settings.presentation.notifications.viewmodel

import app.analytics.events.SettingsPushNotificationsEvent
import cache.CacheStore
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import notifications.DisablePushAction
import notifications.EmailNotificationsType
import notifications.EnablePushAction
import notifications.NotificationsSettingsAction
import notifications.NotificationsSettingsState
import notifications.PushNotificationsType
import notifications.ResetNotificationsAction
import notifications.SmsNotificationsType
import notifications.ToggleSmsAction
import notificationsanalytics.NotificationsSettingsAnalytics
import app.auth3.PermissionsRepository
import viewmodel.base.DelegatingViewModel

class NotificationsSettingsViewModel(
    analyticsHandler: NotificationsSettingsAnalytics,
    private val stateHandler: CacheStore,
    permissionsRepository: PermissionsRepository,
) : DelegatingViewModel<NotificationsSettingsState, NotificationsSettingsAction>(analyticsHandler) {

    override fun createInitialState() = NotificationsSettingsState(false, null)

    /**
     * The permission value overwrites areNotificationsEnabled on every emission, so whatever the
     * stored state holds for that field never reaches the UI.
     */
    private val uiState: StateFlow<NotificationsSettingsState> = combine(
        stateFlow,
        permissionsRepository.permissions,
    ) { state, permissions ->
        state.copy(areNotificationsEnabled = permissions)
    }.collectWithTimeout(createInitialState())

    override fun getStateSource() = uiState

    init {
        analyticsHandler.analytics.logScreenView(SettingsPushNotificationsEvent.INSTANCE)
    }

    /**
     * Actions copy stateFlow.value, the stored state, rather than uiState, which keeps the
     * permission-derived flag out of the stored copy. Enable maps to push, disable to email, the
     * SMS toggle to SMS, and reset clears the selection to null.
     */
    override fun onAction(action: NotificationsSettingsAction) {
        super.onAction(action)
        when (action) {
            is EnablePushAction -> updateState(
                stateFlow.value.copy(
                    selectedType = PushNotificationsType,
                ),
            )
            is DisablePushAction -> updateState(
                stateFlow.value.copy(
                    selectedType = EmailNotificationsType,
                ),
            )
            is ToggleSmsAction -> updateState(
                stateFlow.value.copy(
                    selectedType = SmsNotificationsType,
                ),
            )
            is ResetNotificationsAction -> updateState(
                stateFlow.value.copy(
                    selectedType = null,
                ),
            )
        }
    }

}
