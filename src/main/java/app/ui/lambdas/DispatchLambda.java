/*
 * Defers one of 30 rendering calls until it is invoked with a composer and an int. A
 * DispatchLambda stores two untyped arguments, a flags value and a switchId fixed at construction.
 * invoke casts its first argument to m_2 and its second to Number and hands both to renderSwitch.
 * renderSwitch derives the flags once, casts arg0 and arg1 to the types the chosen branch expects,
 * and calls one static method with them, the composer and the derived flags. Because switchId is
 * the only selector, instances holding the same argument types can still reach different methods,
 * and arguments of the wrong type for an id fail with ClassCastException at the cast.
 */
package app.ui.lambdas;

import O.m_2;
import O.s_2;

import app.ui.buttons.ButtonBuilder;
import app.coroutine.CoroutineLauncher;
import app.compose.ComposableContentFunction;
import app.compose.ComposableLambdas;
import app.files.AppFilesDirs;
import app.lambda.LambdaBase;
import app.ui.cards.ClickableCard;
import app.ui.content2.Animation;
import app.ui.layout.LazyItemScope;
import app.ui.layoutspec.LayoutSpec;
import app.ui.state.ListItemState;
import app.ui4.ScreenComposables;
import app.theme2.IconResource;
import app.login2.BannerComponents;
import app.work.GoalDisclaimerViewEvent;
import app.mellalio.MellaLioState;
import app.feedback.FeedbackState;
import app.player.end.EndState;
import app.assessment.AssessmentState;
import evvofen.model.EvvoFenBannerState;
import app.haze.HazeState;
import app.login.variant.LoginVariantState;
import app.navigation.NavDestinationType;
import app.question.SpeechRecognizerNotAvailableError;
import app.reminder.events.ScheduleReminderState;
import app.event.VerifyEmailState;
import speech.ViewEvent;
import deleteaccount.reauthenticate.DeleteAccountReauthenticateState;
import executors.OnboardingViewEvent;
import list.MainNavDestinationList;
import retain.offer.RetainOfferScreenState;
import verify.ui.VerifyEmailComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and renderSwitch reads only fields and its composer, so an instance always
 * takes the same branch with the same argument references.
 */
public final class DispatchLambda extends LambdaBase implements Function2
{
    /**
     * Picks the branch in renderSwitch: the values 0 to 28 each have their own case, and any other
     * value, including a negative one, takes the default branch.
     */
    public final int switchId;
    /**
     * Stored untyped so that one class can serve every branch; the branch chosen by switchId casts
     * it to the type that branch needs.
     */
    public final Object arg0;
    public final Object arg1;
    /**
     * Base for the flags that are passed on; renderSwitch sets bit 0 before use, so a stored 0 and
     * a stored 1 lead to the same call.
     */
    public final int changedFlags;

    /**
     * General constructor; id comes last here although it is stored first, and callers must pass
     * arg0 and arg1 in the slots that the target case reads them from.
     */
    public DispatchLambda(Object arg0, Object arg1, int changedFlags, int id)
    {
        super(2);
        this.switchId = id;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    /**
     * Shortcut for branch 28 that fixes switchId and stores the pair crosswise: the LayoutSpec
     * goes into arg1 and the Function0 into arg0, which is exactly where case 28 reads them, so
     * undoing the swap here without changing case 28 would make both casts fail.
     */
    public DispatchLambda(LayoutSpec arg0, Function0 arg1, int changedFlags)
    {
        super(2);
        this.switchId = 28;
        this.arg1 = arg0;
        this.arg0 = arg1;
        this.changedFlags = changedFlags;
    }

    /**
     * All cases take the same path, and the real choice by switchId happens in renderSwitch; the
     * first argument must be an m_2 and the second a Number, otherwise the casts throw before
     * anything renders.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (switchId) {
            case 0: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 1: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 2: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 3: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 4: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 5: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 6: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 7: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 8: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 9: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 10: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 11: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 12: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 13: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 14: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 15: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 16: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 17: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 18: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 19: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 20: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 21: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 22: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 23: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 24: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 25: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 26: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 27: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            case 28: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
            // Reached for any switchId outside 0 to 28, and it takes the same path as the cases
            // above.
            default: renderSwitch((m_2) arg0, ((Number) arg1).intValue()); return Unit.INSTANCE;
        }
    }

    /**
     * Returns nothing; each branch ends in one static call that passes the composer on unchanged
     * together with the flags computed on the next line.
     */
    public final void renderSwitch(m_2 composer, int i) {
        // Computed once before the switch so that every branch gets the same value; for example,
        // changedFlags 6 reaches s_2.o as 7, and a changedFlags of 7 stays 7.
        final int o = s_2.o(this.changedFlags | 1);
        switch (switchId) {
            // Cases 0 to 27 cast arg0 first and then arg1, and pass them in that same order to the
            // target method.
            case 0: { final MainNavDestinationList list = (MainNavDestinationList) arg0;final LayoutSpec layoutSpec = (LayoutSpec) arg1;AppFilesDirs.T0(list, layoutSpec, composer, o);break; }
            case 1: { final EvvoFenBannerState state = (EvvoFenBannerState) arg0;final Function0 function0 = (Function0) arg1;ButtonBuilder.v3(state, function0, composer, o);break; }
            // Cases 2, 8 and 19 all take a GoalDisclaimerViewEvent and a Function0 but call three
            // different methods, so the id, not the argument types, decides what renders.
            case 2: { final GoalDisclaimerViewEvent event = (GoalDisclaimerViewEvent) arg0;final Function0 function0 = (Function0) arg1;CoroutineLauncher.N0(event, function0, composer, o);break; }
            case 3: { final Function0 function0 = (Function0) arg0;final Function2 function2 = (Function2) arg1;OnboardingViewEvent.o(function0, function2, composer, o);break; }
            // Cases 4, 6 and 27 share the ComposableLambdas and Function0 pair in the same way.
            case 4: { final ComposableLambdas lambdas = (ComposableLambdas) arg0;final Function0 function0 = (Function0) arg1;CoroutineLauncher.g1(lambdas, function0, composer, o);break; }
            case 5: { final MellaLioState state = (MellaLioState) arg0;final Animation animation = (Animation) arg1;AppFilesDirs.w1(state, animation, composer, o);break; }
            case 6: { final ComposableLambdas lambdas = (ComposableLambdas) arg0;final Function0 function0 = (Function0) arg1;ScreenComposables.s(lambdas, function0, composer, o);break; }
            case 7: { final VerifyEmailState state = (VerifyEmailState) arg0;final Function1 function1 = (Function1) arg1;VerifyEmailComposables.d(state, function1, composer, o);break; }
            case 8: { final GoalDisclaimerViewEvent event = (GoalDisclaimerViewEvent) arg0;final Function0 function0 = (Function0) arg1;ClickableCard.c0(event, function0, composer, o);break; }
            case 9: { final String string = (String) arg0;final IconResource icon = (IconResource) arg1;BannerComponents.a(string, icon, composer, o);break; }
            // arg1 must be a ComposableContentFunction here, even though the local is named
            // function0; an object of any other type fails this cast.
            case 10: { final LoginVariantState state = (LoginVariantState) arg0;final ComposableContentFunction function0 = (ComposableContentFunction) arg1;ButtonBuilder.v0(state, function0, composer, o);break; }
            case 11: { final HazeState state = (HazeState) arg0;final Function2 function2 = (Function2) arg1;ClickableCard.w(state, function2, composer, o);break; }
            case 12: { final ViewEvent event = (ViewEvent) arg0;final Function0 function0 = (Function0) arg1;ScreenComposables.x(event, function0, composer, o);break; }
            case 13: { final RetainOfferScreenState state = (RetainOfferScreenState) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.h2(state, function1, composer, o);break; }
            case 14: { final CoroutineLauncher launcher = (CoroutineLauncher) arg0;final Function0 function0 = (Function0) arg1;ScreenComposables.y(launcher, function0, composer, o);break; }
            case 15: { final EndState state = (EndState) arg0;final Function0 function0 = (Function0) arg1;ScreenComposables.a(state, function0, composer, o);break; }
            case 16: { final AssessmentState state = (AssessmentState) arg0;final Function1 function1 = (Function1) arg1;OnboardingViewEvent.B(state, function1, composer, o);break; }
            case 17: { final SpeechRecognizerNotAvailableError error = (SpeechRecognizerNotAvailableError) arg0;final Function1 function1 = (Function1) arg1;ButtonBuilder.V3(error, function1, composer, o);break; }
            case 18: { final ScreenComposables composables = (ScreenComposables) arg0;final Function0 function0 = (Function0) arg1;ButtonBuilder.o1(composables, function0, composer, o);break; }
            case 19: { final GoalDisclaimerViewEvent event = (GoalDisclaimerViewEvent) arg0;final Function0 function0 = (Function0) arg1;AppFilesDirs.x0(event, function0, composer, o);break; }
            case 20: { final ScheduleReminderState state = (ScheduleReminderState) arg0;final Function0 function0 = (Function0) arg1;ButtonBuilder.Y3(state, function0, composer, o);break; }
            case 21: { final Animation animation = (Animation) arg0;final Function0 function0 = (Function0) arg1;OnboardingViewEvent.s0(animation, function0, composer, o);break; }
            case 22: { final OnboardingViewEvent event = (OnboardingViewEvent) arg0;final Function0 function0 = (Function0) arg1;AppFilesDirs.y0(event, function0, composer, o);break; }
            case 23: { final DeleteAccountReauthenticateState state = (DeleteAccountReauthenticateState) arg0;final Animation animation = (Animation) arg1;ButtonBuilder.P3(state, animation, composer, o);break; }
            case 24: { final LazyItemScope scope = (LazyItemScope) arg0;final Function0 function0 = (Function0) arg1;ScreenComposables.V(scope, function0, composer, o);break; }
            case 25: { final NavDestinationType type = (NavDestinationType) arg0;final Function0 function0 = (Function0) arg1;ScreenComposables.w(type, function0, composer, o);break; }
            case 26: { final FeedbackState state = (FeedbackState) arg0;final Animation animation = (Animation) arg1;OnboardingViewEvent.f0(state, animation, composer, o);break; }
            case 27: { final ComposableLambdas lambdas = (ComposableLambdas) arg0;final Function0 function0 = (Function0) arg1;ButtonBuilder.C2(lambdas, function0, composer, o);break; }
            // The only case that takes its first call argument from arg1; it relies on the
            // crosswise storage done by the LayoutSpec constructor, and the general constructor
            // can reach it only if given the pair in that same layout.
            case 28: { final LayoutSpec layoutSpec = (LayoutSpec) arg1;final Function0 function0 = (Function0) arg0;ClickableCard.J(layoutSpec, function0, composer, o);break; }
            // Any id outside 0 to 28 lands here and expects a ListItemState and a Function1.
            default: { final ListItemState state = (ListItemState) arg0;final Function1 function1 = (Function1) arg1;ViewEvent.T0(state, function1, composer, o);break; }
        }
    }
}
