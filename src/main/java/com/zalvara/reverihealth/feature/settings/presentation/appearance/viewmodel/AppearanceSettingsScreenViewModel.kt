/*
 * Backs the appearance settings screen. The stored appearance mode is read once at creation to
 * build the option list and the initial state. The local state flow is then combined with the
 * store's mode flow, so each state the screen gets carries the stored mode. Selecting a mode only
 * writes to the store, and the new mode comes back through the observed flow rather than through
 * updateState.
 */
package com.zalvara.reverihealth.feature.settings.presentation.appearance.viewmodel

import androidx.lifecycle.viewModelScope
import appearance.AppearanceLoading
import appearance.AppearanceSettingsAction
import appearance.AppearanceSettingsState
import appearance.AppearanceSettingsStatus
import appearance.ClearStatus
import appearance.SelectAppearanceMode
import catalog.AppearanceModeMapper
import app.analytics.events.SettingsAppearanceEvent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import preferences.AppearanceModeStore
import app.appearance.AppearanceMode
import viewmodel.base.DelegatingViewModel
import viewtracking.ViewActionAnalyticsTracker

class AppearanceSettingsScreenViewModel(
    analyticsHandler: ViewActionAnalyticsTracker,
    private val stateHandler: AppearanceModeMapper,
    private val appearanceModeStore: AppearanceModeStore,
) : DelegatingViewModel<AppearanceSettingsState, AppearanceSettingsAction>(analyticsHandler) {

    private val state: AppearanceSettingsState

    private val uiState: StateFlow<AppearanceSettingsState>

    override fun createInitialState() = state

    override fun getStateSource() = uiState

    init {
        // runBlocking waits for the suspend read, so the option list and the current mode are
        // known before the constructor returns.
        val currentMode: AppearanceMode = runBlocking { appearanceModeStore.readAppearanceMode() }
        val options =
            AppearanceModeMapper.mapAppearanceModes(currentMode).toImmutableList()
        state = AppearanceSettingsState(options, currentMode, null)

        // Keeps the selected mode in sync with the stored one
        val mergedState =
            combine(
                stateFlow,
                appearanceModeStore.observeAppearanceMode(),
            ) { current, storedMode ->
                current.copy(appearanceMode = storedMode)
            }

        // The initial value is the state built above, so uiState already holds the stored mode
        // before the combined flow first emits.
        uiState = mergedState.collectWithTimeout(
            initialValue = state,
        )

        analyticsHandler.analytics.logScreenView(SettingsAppearanceEvent.INSTANCE)
    }

    override fun onAction(action: AppearanceSettingsAction) {
        super.onAction(action)
        when (action) {
            is SelectAppearanceMode -> {
                // The save runs in viewModelScope, and the state is left alone here because the
                // new mode arrives through observeAppearanceMode.
                viewModelScope.launch {
                    appearanceModeStore.saveAppearanceMode(action.mode)
                }
            }
            is AppearanceLoading -> {
                // Copies from uiState, which carries the stored mode, rather than from stateFlow.
                val current = uiState.value
                updateState(current.copy(status = AppearanceSettingsStatus.Loading))
            }
            is ClearStatus -> {
                val current = uiState.value
                updateState(current.copy(status = null))
            }
            else -> Unit
        }
    }
}
