/*
 * Zero-argument callback that maps a fixed routeId to one value and passes that value to the
 * onNavigate callback. invoke runs navigate and returns Unit; navigate reads routeId and
 * onNavigate and switches on the id. Ids 0 to 21 send singleton action or event objects, ids 22
 * and 23 send plain route strings, and every other id, negatives included, sends a route template
 * string with brace placeholders.
 */
package app.listeners;

import actions.ClickAction;
import actions.ClickEvent;

import account.BackButtonClick;
import account.DeleteAccountButtonClick;
import account.DeleteAccountCancelButtonClick;
import account.DeleteAccountConfirmButtonClick;

import app.settings.state.ElevationSet;
import app.settings.state.EvvoFenId;
import app.settings.state.SettingsClickEvent;
import app.settings.state.SettingsEvent;
import app.settings.state.SpacingSet;

import app.share.CloseShareAction;

import deleteaccount.reauthenticate.ReauthenticateAction;

import featuregate.FeatureGateEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import membership2.HideDialogAction;
import membership2.ResetAction;
import membership2.ShowDialogAction;

import push.EnablePushAction;

import offer.AcceptOfferAction;

import survey.state.SubmitSurveyAction;

public final class NavigationRouteAction extends Lambda implements Function0 {
    /**
     * Set at construction and never changed; it selects which value navigate sends. Ids outside 0
     * to 23 fall into the default branch rather than failing.
     */
    public final int routeId;
    /**
     * Called once per invoke with one argument, which is either an action object or a String
     * route, so it must accept both kinds.
     */
    public final Function1 onNavigate;

    public NavigationRouteAction(int routeId, Function1 onNavigate) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.routeId = routeId;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        // Every case, including default, calls navigate, so the outcome depends only on the switch
        // inside navigate over the same routeId.
        switch (routeId) {
            case 0:
                navigate();
                break;
            case 1:
                navigate();
                break;
            case 2:
                navigate();
                break;
            case 3:
                navigate();
                break;
            case 4:
                navigate();
                break;
            case 5:
                navigate();
                break;
            case 6:
                navigate();
                break;
            case 7:
                navigate();
                break;
            case 8:
                navigate();
                break;
            case 9:
                navigate();
                break;
            case 10:
                navigate();
                break;
            case 11:
                navigate();
                break;
            case 12:
                navigate();
                break;
            case 13:
                navigate();
                break;
            case 14:
                navigate();
                break;
            case 15:
                navigate();
                break;
            case 16:
                navigate();
                break;
            case 17:
                navigate();
                break;
            case 18:
                navigate();
                break;
            case 19:
                navigate();
                break;
            case 20:
                navigate();
                break;
            case 21:
                navigate();
                break;
            case 22:
                navigate();
                break;
            case 23:
                navigate();
                break;
            default:
                navigate();
                break;
        }
        // Returns Unit whatever the callback returns; the callback's own return value is
        // discarded.
        return Unit.INSTANCE;
    }

    // Each id hands its own event or route to the callback.
    public final void navigate() {
        // Held in a local because ids 4 and 5 both send this same back-click object.
        final BackButtonClick backButtonClick = BackButtonClick.INSTANCE;
        // Shared by ids 11 and 12, which both send this same settings event.
        final SettingsEvent settingsEvent = SettingsEvent.INSTANCE;
        int i = this.routeId;
        // Read into a local once; the field is final, so every branch uses the same callback.
        final Function1 function = this.onNavigate;
        // For example, routeId 9 sends ElevationSet.INSTANCE, routeId 23 sends its route string,
        // and routeId 24 or -1 reaches default.
        switch (i) {
            case 0: {
                // Ids 0 and 1 send two distinct objects, ClickAction and ClickEvent, so they stay
                // separate cases.
                function.invoke(ClickAction.INSTANCE);
                break;
            }
            case 1: {
                function.invoke(ClickEvent.INSTANCE);
                break;
            }
            case 2: {
                function.invoke(CloseShareAction.INSTANCE);
                break;
            }
            case 3: {
                function.invoke(DeleteAccountConfirmButtonClick.INSTANCE);
                break;
            }
            case 4: {
                // Ids 4 and 5 produce identical calls, so the callback cannot tell them apart.
                function.invoke(backButtonClick);
                break;
            }
            case 5: {
                function.invoke(backButtonClick);
                break;
            }
            case 6: {
                function.invoke(DeleteAccountButtonClick.INSTANCE);
                break;
            }
            case 7: {
                function.invoke(DeleteAccountCancelButtonClick.INSTANCE);
                break;
            }
            case 8: {
                function.invoke(FeatureGateEvent.INSTANCE);
                break;
            }
            case 9: {
                function.invoke(ElevationSet.INSTANCE);
                break;
            }
            case 10: {
                function.invoke(SettingsClickEvent.INSTANCE);
                break;
            }
            case 11: {
                function.invoke(settingsEvent);
                break;
            }
            case 12: {
                function.invoke(settingsEvent);
                break;
            }
            case 13: {
                function.invoke(EvvoFenId.INSTANCE);
                break;
            }
            case 14: {
                function.invoke(SpacingSet.INSTANCE);
                break;
            }
            case 15: {
                function.invoke(ResetAction.INSTANCE);
                break;
            }
            case 16: {
                function.invoke(HideDialogAction.INSTANCE);
                break;
            }
            case 17: {
                function.invoke(ShowDialogAction.INSTANCE);
                break;
            }
            case 18: {
                function.invoke(EnablePushAction.INSTANCE);
                break;
            }
            case 19: {
                function.invoke(AcceptOfferAction.INSTANCE);
                break;
            }
            case 20: {
                function.invoke(SubmitSurveyAction.INSTANCE);
                break;
            }
            case 21: {
                function.invoke(ReauthenticateAction.INSTANCE);
                break;
            }
            case 22: {
                // From this case on, the callback receives a String rather than an action object.
                function.invoke("login_route");
                break;
            }
            case 23: {
                // Like id 22, a fixed route string with no placeholders.
                function.invoke("login_share_hypno_test_route");
                break;
            }
            default: {
                // The braces are sent as literal text; no values are substituted into them here.
                function.invoke("login_claim_gift?offeringId={offeringId}&freeDaysCount={freeDaysCount}&expireDate={expireDate}");
                break;
            }
        }
    }
}
