/*
 * A zero-argument callback that sends one fixed event to onEvent and returns Unit, with the event
 * chosen by the variant given at construction. Many click handlers share this one class: each call
 * site builds it with its own variant number. invoke looks up the event anew on every call and
 * changes no state, so one instance can fire the same event any number of times.
 */
package app.misc;

import kotlin.jvm.internal.Lambda;

import app.payments.model.PaymentSuccess;
import app.payments.model.PaymentFailure;
import app.payments.model.PaymentRetry;
import app.payments.model.PhoneAuthCredential;
import app.payments.model.PaymentCancelled;
import app.payments.model.StatisticsEmitContinuation;
import app.payments.model.EvvoFenId;

import onboarding.state.NavigateBack;
import onboarding.state.NavigateToHome;

import uievents.BeginButtonClick;

import app.events.flow.ContinueWithFullAccessButtonClick;

import retain.offer.RetainOfferAccept;
import retain.offer.RetainOfferDismiss;
import retain.offer.AuthProvider;
import retain.offer.FetchWeekContinuation;

import app.player.end.RestartAction;
import app.player.end.ContinueAction;
import app.player.end.ShowStatsAction;

import app.assessment.AssessmentEvent;

import app.question.OnGrantPermissionClickEvent;
import app.question.OnMicrophonePermissionGrantedEvent;

import player2.ConfirmCloseClick;
import player2.CancelCloseClick;
import player2.DismissCloseClick;
import player2.CloseButtonClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher extends Lambda implements Function0 {
    /**
     * Selects which event invoke sends. Each value from 0 to 28 maps to a listed case, and any
     * other value, negative or larger, sends CloseButtonClick.
     */
    public final int variant;
    /**
     * Receives the event; its return value is ignored, and invoke always returns Unit.
     */
    public final Function1 $onEvent;

    public ActionDispatcher(int variant, Function1 onEvent) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 send the navigation singletons for going back and going home.
            case 0:
                this.$onEvent.invoke(NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(NavigateToHome.INSTANCE);
                return Unit.INSTANCE;
            // Variant 2 sends the begin-button click.
            case 2:
                this.$onEvent.invoke(BeginButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Variants 3 to 10 send singletons from the payments model package.
            case 3:
                this.$onEvent.invoke(EvvoFenId.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$onEvent.invoke(PaymentSuccess.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$onEvent.invoke(PaymentSuccess.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$onEvent.invoke(StatisticsEmitContinuation.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onEvent.invoke(PaymentFailure.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$onEvent.invoke(PaymentRetry.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$onEvent.invoke(PhoneAuthCredential.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.$onEvent.invoke(PaymentCancelled.INSTANCE);
                return Unit.INSTANCE;
            // Variant 11 sends the continue-with-full-access click.
            case 11:
                this.$onEvent.invoke(ContinueWithFullAccessButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Variants 12 to 15 send the retain-offer events.
            case 12:
                this.$onEvent.invoke(RetainOfferAccept.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.$onEvent.invoke(FetchWeekContinuation.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.$onEvent.invoke(RetainOfferDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.$onEvent.invoke(AuthProvider.INSTANCE);
                return Unit.INSTANCE;
            // Variants 16 to 18 send the player end-screen actions, in order restart, continue and
            // show stats.
            case 16:
                this.$onEvent.invoke(RestartAction.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.$onEvent.invoke(ContinueAction.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.$onEvent.invoke(ShowStatsAction.INSTANCE);
                return Unit.INSTANCE;
            // Variants 19 to 23 map in order to AssessmentEvent START, PAUSE, RESUME, SKIP and
            // END; for example, variant 21 sends RESUME.
            case 19:
                this.$onEvent.invoke(AssessmentEvent.START);
                return Unit.INSTANCE;
            case 20:
                this.$onEvent.invoke(AssessmentEvent.PAUSE);
                return Unit.INSTANCE;
            case 21:
                this.$onEvent.invoke(AssessmentEvent.RESUME);
                return Unit.INSTANCE;
            case 22:
                this.$onEvent.invoke(AssessmentEvent.SKIP);
                return Unit.INSTANCE;
            case 23:
                this.$onEvent.invoke(AssessmentEvent.END);
                return Unit.INSTANCE;
            case 24:
                this.$onEvent.invoke(OnGrantPermissionClickEvent.INSTANCE);
                return Unit.INSTANCE;
            // Variants 24 and 25 send the permission events: first the grant click, then the
            // microphone-granted notice.
            case 25:
                this.$onEvent.invoke(OnMicrophonePermissionGrantedEvent.INSTANCE);
                return Unit.INSTANCE;
            // Variants 26 to 28 send the confirm, cancel and dismiss clicks of the close dialog.
            case 26:
                this.$onEvent.invoke(ConfirmCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.$onEvent.invoke(CancelCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.$onEvent.invoke(DismissCloseClick.INSTANCE);
                return Unit.INSTANCE;
            // Catches 29 and every unlisted value, so a variant outside 0 to 28 sends
            // CloseButtonClick instead of failing.
            default:
                this.$onEvent.invoke(CloseButtonClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
