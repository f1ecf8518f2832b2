/*
 * Drives the delete-account survey screen: each AccountEvent goes to the base class first, then
 * becomes a copy of DeleteAccountSurveyState with a changed dialog flag or navigation target. A
 * navigation target stays in state until a ViewEventCompletedAccount clears it. A screen view is
 * logged once, when the view model is created.
 */
package com.zalvara.reverihealth.feature.settings.presentation.account.delete.survey.viewmodel

import account.AccountEvent
import account.BackButtonClick
import account.DeleteAccountButtonClick
import account.DeleteAccountCancelButtonClick
import account.DeleteAccountConfirmButtonClick
import account.DeleteAccountSurveyState
import account.NavigateBack
import account.NavigateBackToSettings
import account.NavigateToReauthenticate
import account.ViewEventCompletedAccount
import app.analytics.events.DeleteAccountSurveyEvent
import cache.CacheStore
import surveyanalytics.DeleteAccountSurveyAnalyticsHandler
import viewmodel.base.DelegatingViewModel

class DeleteAccountSurveyViewModel(
    analyticsHandler: DeleteAccountSurveyAnalyticsHandler,
    private val stateHandler: CacheStore,
) : DelegatingViewModel<DeleteAccountSurveyState, AccountEvent>(analyticsHandler) {

    /**
     * Starts with the dialog hidden and no navigation target set.
     */
    override fun createInitialState(): DeleteAccountSurveyState =
        DeleteAccountSurveyState(false, null)

    init {
        analyticsHandler.analytics.logScreenView(DeleteAccountSurveyEvent.INSTANCE)
    }

    /**
     * Cancel and confirm both hide the dialog in the same update that sets the navigation target,
     * so no emitted state has the dialog open and a target set together; events without a branch
     * only reach the base class.
     */
    override fun onAction(action: AccountEvent) {
        super.onAction(action)
        when (action) {
            is BackButtonClick -> {
                val current = stateFlow.value
                updateState(current.copy(navigation = NavigateBack.INSTANCE))
            }
            is DeleteAccountButtonClick -> {
                val current = stateFlow.value
                updateState(current.copy(isDialogVisible = true))
            }
            is DeleteAccountCancelButtonClick -> {
                val current = stateFlow.value
                updateState(
                    current.copy(isDialogVisible = false, navigation = NavigateBackToSettings.INSTANCE),
                )
            }
            is DeleteAccountConfirmButtonClick -> {
                val current = stateFlow.value
                updateState(
                    current.copy(isDialogVisible = false, navigation = NavigateToReauthenticate.INSTANCE),
                )
            }
            is ViewEventCompletedAccount -> {
                // Resets navigation to null, so a target that has already been handled no longer
                // sits in state.
                val current = stateFlow.value
                updateState(current.copy(navigation = null))
            }
            else -> Unit
        }
    }
}
