package com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel

import androidx.lifecycle.viewModelScope
import player.navigation.PlayerEntryPointRoute
import player.navigation.PlayerEntryPointState
import kotlinx.coroutines.launch
import store.SessionsCompletedStore
import viewmodel.base.DelegatingViewModel

/**
 * Accepts no actions. Its state comes only from the route's entryPointState flow, which reads the
 * completed-sessions store.
 */
internal class PlayerEntryPointViewModel internal constructor(
    stateHandler: PlayerEntryPointRoute,
    private val sessionsCompletedStore: SessionsCompletedStore,
) : DelegatingViewModel<PlayerEntryPointState, Nothing>(null) {

    override val initialState = PlayerEntryPointState(null)

    init {
        viewModelScope.launch {
            // Each emission replaces the whole state.
            stateHandler.entryPointState(sessionsCompletedStore).collect { state ->
                setState(state)
            }
        }
    }
}
