/*
 * Defers one of 30 screen-rendering calls until it is invoked with a composer and an int. A
 * ScreenLambda keeps two untyped arguments, two flag values and a switchId fixed at construction,
 * and invoke casts its own arguments to m_2 and Number and passes them to renderScreen.
 * renderScreen derives one flags value from changedFlags and takes defaultFlags as stored. It then
 * casts arg0 and arg1 to the types the branch for switchId expects, and calls one static method
 * with both arguments, the composer and the two flag values. A pair whose types do not match the
 * id throws ClassCastException before anything renders.
 */
package app.ui.lambdas;

import O.m_2;
import O.s_2;

import androidx.compose.ui.Modifier;

import app.compose.ComposableContentFunction;
import app.coroutine.CoroutineLauncher;
import app.files.AppFilesDirs;
import app.lambda.LambdaBase;
import app.ui.buttons.ButtonBuilder;
import app.ui.cards.ClickableCard;
import app.ui4.ScreenComposables;
import speech.ViewEvent;
import app.login2.BannerComponents;
import app.settings.menu.SettingsMenuState;
import app.garsara.state.GarsaRaResultState;
import app.mellalio.MellaLioState;
import app.assessment.AssessmentState;
import app.auth.PhoneAuthCredential;
import app.events5.SimpleAudioPlayerState;
import app.events.nav.ScienceState;
import app.login.variant.LoginVariantState;
import app.payments.model.PaymentsState;
import app.reminder.events.ScheduleReminderState;
import app.miredor.MireDorTestResultState;
import checkemail.CheckEmailState;
import deleteaccount.reauthenticate.DeleteAccountReauthenticateState;
import executors.OnboardingViewEvent;
import list.MainNavDestinationList;
import membership2.MembershipState;
import uievents.UiEvent;

import com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel;
import com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel.GarsaRaOutroViewModel;
import com.zalvara.reverihealth.feature.garsara.presentation.share.onboarding.viewmodel.OnboardingShareTestViewModel;
import com.zalvara.reverihealth.feature.garsara.presentation.share.result.viewmodel.MireDorTestResultViewModel;
import com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel.LanraRexViewModel;
import com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel.ResendEmailViewModel;
import com.zalvara.reverihealth.feature.login.presentation.home.ui.variant.LoginVariantViewModel;
import com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel;
import com.zalvara.reverihealth.feature.player.presentation.options.viewmodel.OptionsViewModel;
import com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel;
import com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel;
import com.zalvara.reverihealth.feature.settings.presentation.appearance.viewmodel.AppearanceSettingsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final, so an instance always renders the same branch with the same argument
 * references and flags.
 */
public final class ScreenLambda extends LambdaBase implements Function2
{
    /**
     * Selects the branch in renderScreen: the values 0 to 28 each have a case, and every other
     * value, including a negative one, falls to the default.
     */
    public final int switchId;
    /**
     * Second stored argument; its expected type depends entirely on switchId, for example a
     * TipsViewModel for 0 or a Modifier for 10.
     */
    public final Object arg1;
    /**
     * First stored argument, cast per branch; for 0 it must be a Function0, and for 2 a
     * GarsaRaResultState.
     */
    public final Object arg0;
    /**
     * Bit 0 is forced on before use, so the stored values 2 and 3 both reach s_2.o as 3.
     */
    public final int changedFlags;
    /**
     * Passed on untouched as the last argument of every target call, unlike changedFlags, which is
     * adjusted first.
     */
    public final int defaultFlags;

    /**
     * The argument order here is changedFlags, defaultFlags, switchId, arg0, arg1; swapping the
     * int values compiles but picks the wrong branch or flags, and can fail a cast.
     */
    public ScreenLambda(int changedFlags, int defaultFlags, int switchId, Object arg0, Object arg1)
    {
        super(2);
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Every case takes the same path, and the choice by switchId is made inside renderScreen; the
     * first argument must be an m_2 and the second a Number, or the casts throw.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (switchId) {
            case 0: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 1: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 2: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 3: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 4: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 5: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 6: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 7: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 8: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 9: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 10: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 11: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 12: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 13: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 14: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 15: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 16: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 17: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 18: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 19: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 20: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 21: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 22: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 23: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 24: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 25: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 26: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 27: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 28: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            // Used for any switchId outside 0 to 28, and it takes the same path as the cases.
            default: renderScreen((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
        }
    }

    /**
     * Each branch makes one static call and passes the composer on unchanged; nothing is returned,
     * so invoke supplies Unit.
     */
    public final void renderScreen(m_2 composer, int i) {
        // Computed once for all branches; a changedFlags of 0 reaches s_2.o as 1, and a
        // changedFlags of 1 also reaches it as 1.
        final int o = s_2.o(changedFlags | 1);
        // Copied without change; with a defaultFlags of 4, every target receives 4 as its fifth
        // argument.
        final int o1 = defaultFlags;
        switch (switchId) {
            // Every case passes arg0 before arg1, in the order it casts them, followed by
            // composer, o and o1.
            case 0: { final Function0 function0 = (Function0) arg0;final TipsViewModel tipsViewModel = (TipsViewModel) arg1;AppFilesDirs.V0(function0, tipsViewModel, composer, o, o1);break; }
            // arg0 must be a ComposableContentFunction here, although the local is named
            // function0.
            case 1: { final ComposableContentFunction function0 = (ComposableContentFunction) arg0;final GarsaRaOutroViewModel garsaRaOutroViewModel = (GarsaRaOutroViewModel) arg1;OnboardingViewEvent.j(function0, garsaRaOutroViewModel, composer, o, o1);break; }
            case 2: { final GarsaRaResultState state = (GarsaRaResultState) arg0;final Function1 function1 = (Function1) arg1;CoroutineLauncher.U(state, function1, composer, o, o1);break; }
            // Several cases, such as 0, 3, 4, 7, 9 and 16, pair a Function0 in arg0 with a view
            // model in arg1, so a caller building one of them must put the callback first.
            case 3: { final Function0 function0 = (Function0) arg0;final OnboardingShareTestViewModel onboardingShareTestViewModel = (OnboardingShareTestViewModel) arg1;AppFilesDirs.s0(function0, onboardingShareTestViewModel, composer, o, o1);break; }
            case 4: { final Function0 function0 = (Function0) arg0;final MireDorTestResultViewModel mireDorTestResultViewModel = (MireDorTestResultViewModel) arg1;ButtonBuilder.y2(function0, mireDorTestResultViewModel, composer, o, o1);break; }
            case 5: { final MireDorTestResultState state = (MireDorTestResultState) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.z2(state, function1, composer, o, o1);break; }
            case 6: { final MellaLioState state = (MellaLioState) arg0;final Function1 function1 = (Function1) arg1;AppFilesDirs.i(state, function1, composer, o, o1);break; }
            case 7: { final Function0 function0 = (Function0) arg0;final LanraRexViewModel lanraRexViewModel = (LanraRexViewModel) arg1;ClickableCard.v0(function0, lanraRexViewModel, composer, o, o1);break; }
            case 8: { final CheckEmailState state = (CheckEmailState) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.y(state, function1, composer, o, o1);break; }
            case 9: { final Function0 function0 = (Function0) arg0;final ResendEmailViewModel resendEmailViewModel = (ResendEmailViewModel) arg1;OnboardingViewEvent.M(function0, resendEmailViewModel, composer, o, o1);break; }
            case 10: { final LoginVariantState state = (LoginVariantState) arg0;final Modifier modifier = (Modifier) arg1;BannerComponents.d(state, modifier, composer, o, o1);break; }
            // Case 11 reverses that layout, with the view model in arg0 and a Function2 in arg1.
            case 11: { final LoginVariantViewModel loginVariantViewModel = (LoginVariantViewModel) arg0;final Function2 function2 = (Function2) arg1;ButtonBuilder.x0(loginVariantViewModel, function2, composer, o, o1);break; }
            case 12: { final UiEvent event = (UiEvent) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.J1(event, function1, composer, o, o1);break; }
            case 13: { final MainNavDestinationList list = (MainNavDestinationList) arg0;final Modifier modifier = (Modifier) arg1;OnboardingViewEvent.a0(list, modifier, composer, o, o1);break; }
            // Cases 14 and 15 both take a PaymentsState but differ in arg1, a Modifier for 14 and
            // a Function1 for 15. With the wrong id, the second cast fails unless the object is of
            // both types.
            case 14: { final PaymentsState state = (PaymentsState) arg0;final Modifier modifier = (Modifier) arg1;AppFilesDirs.y(state, modifier, composer, o, o1);break; }
            case 15: { final PaymentsState state = (PaymentsState) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.T1(state, function1, composer, o, o1);break; }
            case 16: { final Function0 function0 = (Function0) arg0;final RetainOfferScreenViewModel retainOfferScreenViewModel = (RetainOfferScreenViewModel) arg1;ButtonBuilder.f2(function0, retainOfferScreenViewModel, composer, o, o1);break; }
            case 17: { final AssessmentState state = (AssessmentState) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.G1(state, function1, composer, o, o1);break; }
            // arg0 is a Function2 here, not a Function0 as in cases 0 and 3.
            case 18: { final Function2 function2 = (Function2) arg0;final OptionsViewModel optionsViewModel = (OptionsViewModel) arg1;ScreenComposables.E(function2, optionsViewModel, composer, o, o1);break; }
            case 19: { final Function0 function0 = (Function0) arg0;final SimpleAudioPlayerViewModel simpleAudioPlayerViewModel = (SimpleAudioPlayerViewModel) arg1;ButtonBuilder.H2(function0, simpleAudioPlayerViewModel, composer, o, o1);break; }
            case 20: { final SimpleAudioPlayerState state = (SimpleAudioPlayerState) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.I2(state, function1, composer, o, o1);break; }
            // Cases 21 and 22 mirror 19 and 20: a Function0 with a view model for the first of
            // each pair, then the matching state with a Function1.
            case 21: { final Function0 function0 = (Function0) arg0;final ScheduleReminderViewModel scheduleReminderViewModel = (ScheduleReminderViewModel) arg1;ButtonBuilder.l2(function0, scheduleReminderViewModel, composer, o, o1);break; }
            case 22: { final ScheduleReminderState state = (ScheduleReminderState) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.n2(state, function1, composer, o, o1);break; }
            case 23: { final ScienceState state = (ScienceState) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.r2(state, function1, composer, o, o1);break; }
            // Cases 24 and 25 share a DeleteAccountReauthenticateState in arg0 and split on arg1,
            // a Function1 for 24 and a Modifier for 25.
            case 24: { final DeleteAccountReauthenticateState state = (DeleteAccountReauthenticateState) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.M(state, function1, composer, o, o1);break; }
            case 25: { final DeleteAccountReauthenticateState state = (DeleteAccountReauthenticateState) arg0;final Modifier modifier = (Modifier) arg1;ButtonBuilder.u0(state, modifier, composer, o, o1);break; }
            case 26: { final Function0 function0 = (Function0) arg0;final AppearanceSettingsScreenViewModel appearanceSettingsScreenViewModel = (AppearanceSettingsScreenViewModel) arg1;ViewEvent.b(function0, appearanceSettingsScreenViewModel, composer, o, o1);break; }
            case 27: { final SettingsMenuState state = (SettingsMenuState) arg0;final Function1 function1 = (Function1) arg1;ViewEvent.c(state, function1, composer, o, o1);break; }
            case 28: { final PhoneAuthCredential credential = (PhoneAuthCredential) arg0;final Function1 function1 = (Function1) arg1;ScreenComposables.N(credential, function1, composer, o, o1);break; }
            // Any id outside 0 to 28 lands here and expects a MembershipState and a Function1.
            default: { final MembershipState state = (MembershipState) arg0;final Function1 function1 = (Function1) arg1;AppFilesDirs.Y(state, function1, composer, o, o1);break; }
        }
    }
}
