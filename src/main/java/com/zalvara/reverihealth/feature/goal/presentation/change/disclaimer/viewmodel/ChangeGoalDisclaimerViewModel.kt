/*
 * Backs the change-goal disclaimer screen. It logs a screen view when created and turns accept or
 * decline into a matching view event, which ResetDisclaimer clears back to null.
 */
package com.zalvara.reverihealth.feature.goal.presentation.change.disclaimer.viewmodel

import cache.CacheStore
import analytics.bridge2.AnalyticsCallbackHandler
import app.analytics.events.ChangeGoalDisclaimerEvent
import goaldisclaimer.AcceptDisclaimer
import app.goal.disclaimer.ChangeGoalDisclaimerState
import goaldisclaimer.DeclineDisclaimer
import goaldisclaimer.DisclaimerAccepted
import goaldisclaimer.DisclaimerAction
import goaldisclaimer.DisclaimerDeclined
import goaldisclaimer.ResetDisclaimer
import viewmodel.base.DelegatingViewModel

class ChangeGoalDisclaimerViewModel(
    analyticsHandler: AnalyticsCallbackHandler,
    val stateHandler: CacheStore
):DelegatingViewModel<ChangeGoalDisclaimerState, DisclaimerAction>(analyticsHandler) {

    /**
     * Starts with no pending view event.
     */
    private val state = ChangeGoalDisclaimerState(null)

    override fun createInitialState() = state

    init {
        analyticsHandler.analytics.logScreenView(ChangeGoalDisclaimerEvent.INSTANCE)
    }

    override fun onAction(action: DisclaimerAction) {
        super.onAction(action)

        when (action) {
            // AcceptDisclaimer and DeclineDisclaimer are matched by equality, ResetDisclaimer by
            // type. Each branch only replaces viewEvent in a copy of the current state.
            AcceptDisclaimer -> updateState(stateFlow.value.copy(viewEvent = DisclaimerAccepted))
            DeclineDisclaimer -> updateState(stateFlow.value.copy(viewEvent = DisclaimerDeclined))
            is ResetDisclaimer -> updateState(stateFlow.value.copy(viewEvent = null))
        }
    }
}
