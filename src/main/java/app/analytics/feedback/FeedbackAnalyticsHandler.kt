/*
 * Turns membership screen state changes and actions into analytics calls. onFirst compares the old
 * and new state to log the cancel-trial dialog screen view when the dialog opens, and onSecond
 * maps three specific actions to click events while ignoring every other action.
 */
package app.analytics.feedback

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.CancelMembershipButtonClickEvent
import app.analytics.events.CancelTrialCancelButtonClickEvent
import app.analytics.events.CancelTrialContinueButtonClickEvent
import app.analytics.events.CancelTrialDialog
import app.analytics.events.PairListener
import membership2.ClearErrorAction
import membership2.MembershipAction
import membership2.MembershipState
import membership2.RestoreAction
import membership2.ShowDialogAction

class FeedbackAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<MembershipAction, MembershipState> {

    override fun onFirst(state: MembershipState, oldState: MembershipState) {
        // Logs only on the false-to-true change, so later states where the dialog is still open
        // log nothing more.
        if (!oldState.showCancelTrialDialog && state.showCancelTrialDialog) {
            analytics.logScreenView(CancelTrialDialog.INSTANCE)
        }
    }

    override fun onSecond(viewAction: MembershipAction, currentState: MembershipState) {
        when (viewAction) {
            RestoreAction -> analytics.logEvent(CancelTrialCancelButtonClickEvent.INSTANCE)
            ClearErrorAction -> analytics.logEvent(CancelTrialContinueButtonClickEvent.INSTANCE)
            ShowDialogAction -> analytics.logEvent(CancelMembershipButtonClickEvent.INSTANCE)
            else -> Unit
        }
    }

}
