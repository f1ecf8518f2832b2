/*
 * Holds the player entry point state, which starts with a null value. It takes no actions and
 * passes no analytics handler. Its only work is one coroutine, started in init, that runs
 * PlayerEntryPointStateCollector with this view model and the route for as long as viewModelScope
 * lives.
 */
package com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel

import androidx.lifecycle.viewModelScope
import player.navigation.PlayerEntryPointRoute
import player.navigation.PlayerEntryPointState
import player.navigation.PlayerEntryPointStateCollector
import kotlinx.coroutines.launch
import app.alarms.sync.SessionsCompletedStore2 as SessionsCompletedStore
import viewmodel.base.DelegatingViewModel

internal class PlayerEntryPointViewModel internal constructor(
    stateHandler: PlayerEntryPointRoute,
    val sessionsCompletedStore: SessionsCompletedStore,
) : DelegatingViewModel<PlayerEntryPointState, Nothing>(null) {

    override fun createInitialState() = PlayerEntryPointState(null)

    init {
        viewModelScope.launch {
            PlayerEntryPointStateCollector(this@PlayerEntryPointViewModel, stateHandler).collect()
        }
    }
}
