package com.zalvara.reverihealth.feature.goal.presentation.change.entry.viewmodel

import cache.CacheStore
import app.events.ChangeGoalEntryPointState
import app.events.ViewEventCompleted
import flowops.combine
import app.work.EvvoFenProgressFlow
import stateflow.MutableStateFlow
import viewmodel.base.DelegatingViewModel

class ChangeGoalEntryPointViewModel(
    val stateHandler: CacheStore,
    evvoFenProgressFlow: EvvoFenProgressFlow
): DelegatingViewModel(null) {

    override val state = ChangeGoalEntryPointState(null)
    /**
     * isSetupCompleted is overwritten with the progress flow's isInitialGoalCompleted on every
     * combined emission.
     */
    override val stateFlow: MutableStateFlow<ChangeGoalEntryPointState> = combine(preferencesFlow, evvoFenProgressFlow.progressFlow()) {
            cache, setup ->

        cache.copy(isSetupCompleted = setup.isInitialGoalCompleted)
    }.collectWithTimeout(state)

    override fun onAction(action: ViewEventCompleted) {
        super.onAction(action)
        // Nulls isSetupCompleted once the event is consumed. Any later combined emission writes
        // the progress value back.
        modifyState(stateFlow.source.value.copy(isSetupCompleted = null))
    }
}
