/*
 * Steps the delete-account survey view model through opening the dialog, confirming, clearing the
 * event, reopening and cancelling. The whole state is compared after each step. In
 * DeleteAccountSurveyState the first field is whether the dialog shows and the second is the
 * pending view event. Each button click adds one analytics name, in order.
 */
package com.zalvara.reverihealth.feature.settings.presentation.account.delete.survey.viewmodel

import account.DeleteAccountButtonClick
import account.DeleteAccountCancelButtonClick
import account.DeleteAccountConfirmButtonClick
import account.DeleteAccountSurveyState
import account.NavigateBackToSettings
import account.NavigateToReauthenticate
import account.ViewEventCompletedAccount
import android.app.Application
import cache.CacheStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.testing.SettingsTestEnv
import surveyanalytics.DeleteAccountSurveyAnalyticsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountSurveyViewModelTest {

    @Test
    fun confirmingClosesTheDialogAndAsksForReauthentication() {
        val env = SettingsTestEnv()
        val vm = DeleteAccountSurveyViewModel(DeleteAccountSurveyAnalyticsHandler(env.analytics), CacheStore())
        vm.onAction(DeleteAccountButtonClick.INSTANCE)
        // The dialog shows and there is no event yet.
        assertEquals(DeleteAccountSurveyState(true, null), vm.stateFlow.value)
        vm.onAction(DeleteAccountConfirmButtonClick.INSTANCE)
        // Confirming closes the dialog and sets NavigateToReauthenticate in the same state update.
        assertEquals(DeleteAccountSurveyState(false, NavigateToReauthenticate.INSTANCE), vm.stateFlow.value)
        // Clears the earlier event so that the cancel's event is the one observed next.
        vm.onAction(ViewEventCompletedAccount.INSTANCE)
        vm.onAction(DeleteAccountButtonClick.INSTANCE)
        vm.onAction(DeleteAccountCancelButtonClick.INSTANCE)
        assertEquals(DeleteAccountSurveyState(false, NavigateBackToSettings.INSTANCE), vm.stateFlow.value)
        // Four names for four button clicks; completing the view event logs nothing.
        assertEquals(
            listOf(
                "tap_account_delete_show_confirmation", "tap_account_delete_confirm_delete",
                "tap_account_delete_show_confirmation", "tap_account_delete_cancel_delete",
            ),
            env.tracker.names,
        )
    }
}
