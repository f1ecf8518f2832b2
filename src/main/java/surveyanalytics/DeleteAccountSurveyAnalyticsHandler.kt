/*
 * Turns the delete-account survey's actions into analytics events. As a PairListener it is told of
 * each state change and each action, and only actions are logged.
 */
package surveyanalytics

import account.AccountEvent
import account.DeleteAccountButtonClick
import account.DeleteAccountCancelButtonClick
import account.DeleteAccountConfirmButtonClick
import account.DeleteAccountSurveyState
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.ConfirmDeleteAccountClickEvent
import app.analytics.events.DeleteAccountShowConfirmationEvent
import app.analytics.events.PairListener
import app.analytics.events.SurveyCancelDeleteAccountClick

/**
 * Logs the taps on the survey's delete button and on the dialog's confirm and cancel buttons.
 */
class DeleteAccountSurveyAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<AccountEvent, DeleteAccountSurveyState> {

    /**
     * Nothing is logged on a state change.
     */
    override fun onFirst(state: DeleteAccountSurveyState, oldState: DeleteAccountSurveyState) = Unit

    /**
     * Each of the three button taps maps to its own event; any other action logs nothing.
     */
    override fun onSecond(action: AccountEvent, state: DeleteAccountSurveyState) {
        when (action) {
            is DeleteAccountButtonClick -> analytics.logEvent(DeleteAccountShowConfirmationEvent.event)
            is DeleteAccountConfirmButtonClick -> analytics.logEvent(ConfirmDeleteAccountClickEvent.event)
            is DeleteAccountCancelButtonClick -> analytics.logEvent(SurveyCancelDeleteAccountClick.INSTANCE)
        }
    }
}
