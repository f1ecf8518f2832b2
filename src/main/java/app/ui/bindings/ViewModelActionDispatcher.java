/*
 * Turns a stored descriptor into one view-model call: invoke runs dispatch, and dispatch casts the
 * held DelegatingViewModel to the type that descriptor expects and passes that screen's single
 * event instance to it. The descriptor and view model are fixed at construction, so one dispatcher
 * always sends the same event to the same object however often it runs. Descriptors 0 to 28 each
 * name one pairing, and every other value, negative ones included, falls to the player entry point
 * pairing. A descriptor paired with a view model of the wrong type fails with ClassCastException
 * when run, not when built.
 */
package app.ui.bindings;

import lambdas.LambdaBase;

import viewmodel.base.DelegatingViewModel;

import mellalio.MellaLioEvent;
import checkemail.CheckEmailEvent;
import claimgift.ClaimGiftEvent;
import exerciselist.ExerciseListEvent;
import favorites.FavoritesEvent;
import goaldisclaimer.ChangeGoalDisclaimerEvent;
import goalentry.ChangeGoalEntryPointEvent;
import goalreason.ChangeGoalReasonEvent;
import goals.ExerciseDetailEvent;
import goalsurvey.GoalSurveyEvent;
import guidedetails.DetailsEvent;
import guideexercises.GuideExerciseSelectionEvent;
import guidewarning.GuideInProgressWarningEvent;
import memberhome.MemberHomeEvent;
import moments.MomentsEvent;
import motivation.MotivationEvent;
import nonmemberhome.NonMemberHomeEvent;
import playerend.EndEvent;
import playerentry.PlayerEntryPointEvent;
import reactivate.ReactivateTrialEvent;
import resendemail.ResendEmailEvent;
import retain.RetainOfferEvent;
import sendgift.SendGiftEvent;
import shareonboarding.OnboardingShareTestEvent;
import shareresult.ShareHypnoTestResultEvent;
import survey.SurveyEvent;
import tips.TipsEvent;
import toolkit.ToolkitEvent;
import app.event.VerifyEmailEvent;
import welcome.WelcomeEvent;

import com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel.ExerciseDetailViewModel;
import com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel.ExerciseSectionViewModel;
import com.zalvara.reverihealth.feature.exercise.presentation.moments.viewmodel.ExerciseSelectionViewModel;
import com.zalvara.reverihealth.feature.exercise.presentation.toolkit.viewmodel.ToolkitViewModel;
import com.zalvara.reverihealth.feature.favorites.presentation.viewmodel.FavoritesViewModel;
import com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel.ClaimGiftViewModel;
import com.zalvara.reverihealth.feature.gift.presentation.send.viewmodel.SendGiftViewModel;
import com.zalvara.reverihealth.feature.goal.presentation.change.disclaimer.viewmodel.ChangeGoalDisclaimerViewModel;
import com.zalvara.reverihealth.feature.goal.presentation.change.entry.viewmodel.ChangeGoalEntryPointViewModel;
import com.zalvara.reverihealth.feature.goal.presentation.change.guide.viewmodel.GuideInProgressWarningViewModel;
import com.zalvara.reverihealth.feature.goal.presentation.change.reason.viewmodel.ChangeGoalReasonViewModel;
import com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel;
import com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel.IntroGuideMemberHomeViewModel;
import com.zalvara.reverihealth.feature.evvofen.presentation.home.nonmember.viewmodel.IntroGuideNonMemberHomeViewModel;
import com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel.MotivationViewModel;
import com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel;
import com.zalvara.reverihealth.feature.garsara.presentation.share.onboarding.viewmodel.OnboardingShareTestViewModel;
import com.zalvara.reverihealth.feature.garsara.presentation.share.result.viewmodel.MireDorTestResultViewModel;
import com.zalvara.reverihealth.feature.garsara.presentation.style.viewmodel.MellaLioViewModel;
import com.zalvara.reverihealth.feature.login.presentation.email.check.viewmodel.CheckEmailViewModel;
import com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel.ResendEmailViewModel;
import com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel.VerifyEmailViewModel;
import com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel;
import com.zalvara.reverihealth.feature.onboarding.presentation.survey.viewmodel.OnboardingSurveyViewModel;
import com.zalvara.reverihealth.feature.onboarding.presentation.welcome.viewmodel.OnboardingWelcomeViewModel;
import com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel.ReactivateTrialViewModel;
import com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel;
import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel;
import com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel.PlayerEntryPointViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends a screen's view model its event; descriptor selects the screen
public final class ViewModelActionDispatcher extends LambdaBase implements Function0 {
    /**
     * Picks the view-model type and event in dispatch; only 0 to 28 have their own case, and any
     * other int takes the default.
     */
    public final int descriptor;
    /**
     * Receives the event; its runtime type must match what the descriptor's case casts it to.
     */
    public final DelegatingViewModel viewModel;

    /**
     * Arity 0 matches the no-argument invoke; nothing is checked here, so a mismatched pair only
     * fails on invoke.
     */
    public ViewModelActionDispatcher(DelegatingViewModel viewModel, int descriptor) {
        super(0);
        this.descriptor = descriptor;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Every branch calls dispatch and returns Unit, so the descriptor makes no difference
        // here; only the switch in dispatch chooses the work.
        switch (descriptor) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 1:
                dispatch();
                return Unit.INSTANCE;
            case 2:
                dispatch();
                return Unit.INSTANCE;
            case 3:
                dispatch();
                return Unit.INSTANCE;
            case 4:
                dispatch();
                return Unit.INSTANCE;
            case 5:
                dispatch();
                return Unit.INSTANCE;
            case 6:
                dispatch();
                return Unit.INSTANCE;
            case 7:
                dispatch();
                return Unit.INSTANCE;
            case 8:
                dispatch();
                return Unit.INSTANCE;
            case 9:
                dispatch();
                return Unit.INSTANCE;
            case 10:
                dispatch();
                return Unit.INSTANCE;
            case 11:
                dispatch();
                return Unit.INSTANCE;
            case 12:
                dispatch();
                return Unit.INSTANCE;
            case 13:
                dispatch();
                return Unit.INSTANCE;
            case 14:
                dispatch();
                return Unit.INSTANCE;
            case 15:
                dispatch();
                return Unit.INSTANCE;
            case 16:
                dispatch();
                return Unit.INSTANCE;
            case 17:
                dispatch();
                return Unit.INSTANCE;
            case 18:
                dispatch();
                return Unit.INSTANCE;
            case 19:
                dispatch();
                return Unit.INSTANCE;
            case 20:
                dispatch();
                return Unit.INSTANCE;
            case 21:
                dispatch();
                return Unit.INSTANCE;
            case 22:
                dispatch();
                return Unit.INSTANCE;
            case 23:
                dispatch();
                return Unit.INSTANCE;
            case 24:
                dispatch();
                return Unit.INSTANCE;
            case 25:
                dispatch();
                return Unit.INSTANCE;
            case 26:
                dispatch();
                return Unit.INSTANCE;
            case 27:
                dispatch();
                return Unit.INSTANCE;
            case 28:
                dispatch();
                return Unit.INSTANCE;
            // Values outside 0 to 28 land here too and still call dispatch.
            default:
                dispatch();
                return Unit.INSTANCE;
        }
    }

    /**
     * Can be called directly with the same effect as invoke, minus the Unit result.
     */
    public final void dispatch() {
        int descriptor1 = descriptor;
        DelegatingViewModel viewModel = this.viewModel;
        // Cases are grouped by feature package: 0 to 4 exercise and favorites, 5 and 6 gift, 7 to
        // 10 goal change, 11 to 16 evvofen, 17 to 19 garsara, 20 to 22 login email, 23 to 25
        // onboarding, 26 and 27 payments, and 28 plus the default for the player.
        switch (descriptor1) {
            // Exercise detail screen; each event here is a shared INSTANCE, so onEvent receives
            // nothing beyond the event's type.
            case 0:
                ((ExerciseDetailViewModel) viewModel).onEvent(ExerciseDetailEvent.INSTANCE);
                return;
            // List section screen of the exercise feature.
            case 1:
                ((ExerciseSectionViewModel) viewModel).onEvent(ExerciseListEvent.INSTANCE);
                return;
            // Moments screen; this ExerciseSelectionViewModel is the imported class, not the
            // evvofen one used by descriptor 12.
            case 2:
                ((ExerciseSelectionViewModel) viewModel).onEvent(MomentsEvent.INSTANCE);
                return;
            // Toolkit screen of the exercise feature.
            case 3:
                ((ToolkitViewModel) viewModel).onEvent(ToolkitEvent.INSTANCE);
                return;
            // Favorites comes from its own feature package, outside the exercise one.
            case 4:
                ((FavoritesViewModel) viewModel).onEvent(FavoritesEvent.INSTANCE);
                return;
            // Gift claim screen; descriptor 6 is the send counterpart.
            case 5:
                ((ClaimGiftViewModel) viewModel).onEvent(ClaimGiftEvent.INSTANCE);
                return;
            // Gift send screen, with its own view model and event.
            case 6:
                ((SendGiftViewModel) viewModel).onEvent(SendGiftEvent.INSTANCE);
                return;
            // First of four goal change cases, each taking a different view model from the goal
            // change packages.
            case 7:
                ((ChangeGoalDisclaimerViewModel) viewModel).onEvent(ChangeGoalDisclaimerEvent.INSTANCE);
                return;
            // Goal change entry point.
            case 8:
                ((ChangeGoalEntryPointViewModel) viewModel).onEvent(ChangeGoalEntryPointEvent.INSTANCE);
                return;
            // Guide in progress warning lives in the goal change guide package, not in evvofen.
            case 9:
                ((GuideInProgressWarningViewModel) viewModel).onEvent(GuideInProgressWarningEvent.INSTANCE);
                return;
            // Goal change reason screen, the last case in the goal change group.
            case 10:
                ((ChangeGoalReasonViewModel) viewModel).onEvent(ChangeGoalReasonEvent.INSTANCE);
                return;
            // First of the evvofen cases, which run through descriptor 16.
            case 11:
                ((DetailsViewModel) viewModel).onEvent(DetailsEvent.INSTANCE);
                return;
            // The class is fully qualified because its simple name matches the imported moments
            // view model; passing that moments view model with descriptor 12 fails the cast.
            case 12:
                ((com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel) viewModel)
                        .onEvent(GuideExerciseSelectionEvent.INSTANCE);
                return;
            // Member home; descriptor 14 takes a separate non-member view model, so the two are
            // not interchangeable.
            case 13:
                ((IntroGuideMemberHomeViewModel) viewModel).onEvent(MemberHomeEvent.INSTANCE);
                return;
            // Non-member home screen.
            case 14:
                ((IntroGuideNonMemberHomeViewModel) viewModel).onEvent(NonMemberHomeEvent.INSTANCE);
                return;
            // Motivation screen of the evvofen feature.
            case 15:
                ((MotivationViewModel) viewModel).onEvent(MotivationEvent.INSTANCE);
                return;
            // Tips screen, the last evvofen case.
            case 16:
                ((TipsViewModel) viewModel).onEvent(TipsEvent.INSTANCE);
                return;
            // Garsara share onboarding screen, first of three garsara cases.
            case 17:
                ((OnboardingShareTestViewModel) viewModel).onEvent(OnboardingShareTestEvent.INSTANCE);
                return;
            // The cast target is MireDorTestResultViewModel as it stands, though the event name
            // differs.
            case 18:
                ((MireDorTestResultViewModel) viewModel).onEvent(ShareHypnoTestResultEvent.INSTANCE);
                return;
            // Style screen of the garsara feature.
            case 19:
                ((MellaLioViewModel) viewModel).onEvent(MellaLioEvent.INSTANCE);
                return;
            // Login email flow: check here, resend at 21 and verify at 22.
            case 20:
                ((CheckEmailViewModel) viewModel).onEvent(CheckEmailEvent.INSTANCE);
                return;
            // Resend email screen.
            case 21:
                ((ResendEmailViewModel) viewModel).onEvent(ResendEmailEvent.INSTANCE);
                return;
            // VerifyEmailEvent is imported from app.event, unlike the other events in this switch.
            case 22:
                ((VerifyEmailViewModel) viewModel).onEvent(VerifyEmailEvent.INSTANCE);
                return;
            // Onboarding: goal survey here, survey at 24 and welcome at 25.
            case 23:
                ((OnboardingGoalSurveyViewModel) viewModel).onEvent(GoalSurveyEvent.INSTANCE);
                return;
            // Onboarding survey screen.
            case 24:
                ((OnboardingSurveyViewModel) viewModel).onEvent(SurveyEvent.INSTANCE);
                return;
            // Onboarding welcome screen.
            case 25:
                ((OnboardingWelcomeViewModel) viewModel).onEvent(WelcomeEvent.INSTANCE);
                return;
            // Payments: trial reactivation here; 27 is the retain offer screen.
            case 26:
                ((ReactivateTrialViewModel) viewModel).onEvent(ReactivateTrialEvent.INSTANCE);
                return;
            // Retain offer screen in the payments feature.
            case 27:
                ((RetainOfferScreenViewModel) viewModel).onEvent(RetainOfferEvent.INSTANCE);
                return;
            // Player end screen; the player entry point can be reached only through the default.
            case 28:
                ((EndViewModel) viewModel).onEvent(EndEvent.INSTANCE);
                return;
            // Any descriptor not matched above, for example 29 or -1, sends PlayerEntryPointEvent,
            // so the view model must then be a PlayerEntryPointViewModel.
            default:
                ((PlayerEntryPointViewModel) viewModel).onEvent(PlayerEntryPointEvent.INSTANCE);
                return;
        }
    }
}
