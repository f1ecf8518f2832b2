/*
 * Stores the arguments for one composable call and replays that call when invoked as a
 * two-argument function. A constructor fills four untyped slots plus changed and defaults, and
 * either fixes id itself or takes it from the caller. invoke unboxes the composer and flags and
 * hands them to content, which switches on id, casts each slot back to the type its callee expects
 * and makes the call. Ids 0 to 27 each select their own callee, and any other id selects
 * RetainOfferScreen. The slot layout a constructor writes must match the order that id's case
 * reads, or a cast fails at composition time.
 */
package ui.lazy;

import L.j0_2;
import L.p3_2;
import L.q2_2;
import L.w2_2;

import androidx.compose.ui.Modifier;

import app.banners.BannerState;
import app.buttons.ButtonBuilder;
import app.cards.ClickableCard;
import app.content.ScreenContent;
import app.coroutines.CoroutineLauncher;
import app.endscreen.EndScreenArgs;
import app.events.flow.ReactivateTrialState;
import app.feed.FeedState;
import app.files.AppFilesDirs;
import app.events3.IntroGuideMemberHomeState;
import app.notifications.events.NotificationPermissionsPromptState;
import app.events2.ExerciseBucketOptions;
import app.events2.SpeechOptions;
import app.options.player.OptionsState;
import app.player.end.EndState;
import app.ui4.ScreenComposables;
import app.snapshot.SnapshotChannelHolder;
import app.theme2.IconResource;
import app.tiles.TileState;
import app.ui.goals.ExerciseDetailState;
import app.ui.goals.ExerciseDetailViewData;
import executors.OnboardingViewEvent;
import list.MainNavDestinationList;

import com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel.ExerciseSectionViewModel;
import com.zalvara.reverihealth.feature.favorites.presentation.viewmodel.FavoritesViewModel;
import com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel;
import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel;
import com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel;
import com.zalvara.reverihealth.feature.onboarding.presentation.survey.viewmodel.OnboardingSurveyViewModel;
import com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel.OnboardingEndViewModel;
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel;
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.survey.viewmodel.DeleteAccountSurveyViewModel;
import com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel;
import com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel.RetainOfferViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.content.Z0_2;

import app.ui.content2.g0_2;

// Captures the arguments of one composable call; id selects which call is made
public final class ComposableContent extends Eh.p_2 implements Function2 {
   /**
    * Read only by the switch in content; the switch in invoke does the same thing for every value.
    */
   public final int id;
   /**
    * first through fourth are untyped; which callee parameter each one feeds, and the type it must
    * hold, depend on id and on which constructor filled it.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * In every case this goes through O.s_2.o with bit 0 set before reaching the callee, so a
    * stored 4 arrives as the helper result for 5.
    */
   public final int changed;
   /**
    * Handed to every callee unchanged.
    */
   public final int defaults;

   /**
    * Stores the slots in argument order; this fits cases that read first, second, third, fourth in
    * sequence, namely 0, 1, 8, 12, 15, 17 and 23 to 27.
    */
   public ComposableContent(int changed, int defaults, int id, Object first, Object second, Object third, Object fourth) {
      // 2 equals the number of arguments invoke accepts, composer and flags.
      super(2);
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 4; case 4 reads first, fourth, second, third, which hands back holder, content,
    * modifier and trailing in this constructor's parameter order.
    */
   public ComposableContent(SnapshotChannelHolder holder, Function2 content, Modifier modifier, Function2 trailing, int changed, int defaults) {
      super(2);
      this.id = 4;
      this.first = holder;
      this.fourth = content;
      this.second = modifier;
      this.third = trailing;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 18; content goes to fourth and onEvent to third, so case 18's read order first,
    * second, fourth, third restores state, padding, content, onEvent.
    */
   public ComposableContent(ReactivateTrialState state, g0_2 padding, Function2 content, Function1 onEvent, int changed, int defaults) {
      super(2);
      this.id = 18;
      this.first = state;
      this.second = padding;
      this.fourth = content;
      this.third = onEvent;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 20; onClick is kept in first yet case 20 passes it last, after state, text and
    * onEvent, which sit in second to fourth.
    */
   public ComposableContent(EndState state, String text, Function1 onEvent, Function0 onClick, int changed, int defaults) {
      super(2);
      this.id = 20;
      this.second = state;
      this.third = text;
      this.fourth = onEvent;
      this.first = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * The caller supplies id; the layout read back as third, second, first, fourth fits cases 14,
    * 19 and 22, restoring value, modifier, onClick, onDismiss. Java chooses between this overload
    * and the next by the static type of the third argument: a Function0 lands here, a Function1
    * there.
    */
   public ComposableContent(Object value, Modifier modifier, Function0 onClick, Function0 onDismiss, int changed, int defaults, int id) {
      super(2);
      this.id = id;
      this.third = value;
      this.second = modifier;
      this.first = onClick;
      this.fourth = onDismiss;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Differs from the previous overload only in that the Function1 goes to fourth; fits cases 5
    * and 6, which read third, second, fourth, first to give value, modifier, onEvent, onClick.
    */
   public ComposableContent(Object value, Modifier modifier, Function1 onEvent, Function0 onClick, int changed, int defaults, int id) {
      super(2);
      this.id = id;
      this.third = value;
      this.second = modifier;
      this.fourth = onEvent;
      this.first = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Caller supplies id; fits cases 3 and 21, which read first, third, second, fourth and so
    * restore value, text, modifier, onEvent.
    */
   public ComposableContent(Object value, String text, Modifier modifier, Function1 onEvent, int changed, int defaults, int id) {
      super(2);
      this.id = id;
      this.first = value;
      this.third = text;
      this.second = modifier;
      this.fourth = onEvent;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * value goes to second and action to first; fits cases 2, 10, 11 and the default, which all
    * read second, first, third, fourth. For any id outside 0 to 27, value must cast to w2_2 and
    * last to RetainOfferViewModel.
    */
   public ComposableContent(Object value, Function0 action, Object other, Object last, int changed, int defaults, int id) {
      super(2);
      this.id = id;
      this.second = value;
      this.first = action;
      this.third = other;
      this.fourth = last;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 7; case 7 reads third, fourth, second, first to restore text, icon, modifier,
    * onClick.
    */
   public ComposableContent(String text, IconResource icon, Modifier modifier, Function0 onClick, int changed, int defaults) {
      super(2);
      this.id = 7;
      this.third = text;
      this.fourth = icon;
      this.second = modifier;
      this.first = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 9; onBack sits in first, but case 9 passes it third, after onSelect and onOpen.
    */
   public ComposableContent(Function1 onSelect, Function1 onOpen, Function0 onBack, ExerciseSectionViewModel viewModel, int changed,
         int defaults) {
      super(2);
      this.id = 9;
      this.second = onSelect;
      this.third = onOpen;
      this.first = onBack;
      this.fourth = viewModel;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 16; case 16 reads fourth, first, second, third, so content, stored last, becomes the
    * callee's opening argument.
    */
   public ComposableContent(Function2 content, Function0 onBack, Function0 onComplete, OnboardingGoalSurveyViewModel viewModel,
         int changed, int defaults) {
      super(2);
      this.id = 16;
      this.fourth = content;
      this.first = onBack;
      this.second = onComplete;
      this.third = viewModel;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 13; modifier is stored in second but passed last by case 13, after state,
    * scrollState and padding.
    */
   public ComposableContent(IntroGuideMemberHomeState state, Z0_2 scrollState, g0_2 padding, Modifier modifier, int changed, int defaults) {
      super(2);
      this.id = 13;
      this.first = state;
      this.third = scrollState;
      this.fourth = padding;
      this.second = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Makes the captured call by casting each slot to its callee's parameter type for this id. A
    * slot holding the wrong type throws ClassCastException here, at composition time, not when the
    * object was built. A null slot passes any cast, so null reaches the callee instead.
    */
   public final void content(O.m_2 composer, int flags) {
      int id = this.id;
      int changed = this.changed;
      Object fourth = this.fourth;
      Object third = this.third;
      Object first = this.first;
      Object second = this.second;
      // Every case casts and passes all four slots along with composer, the adjusted changed and
      // defaults, then returns, so no case falls through to the next.
      switch (id) {
         case 0:
            // Case 0 is the only one that passes a PrefetchRequester, taken from third.
            l7.u_2.L((Function0) first, (Modifier) second, (PrefetchRequester) third, (Function2) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 1:
            L.Z0_2.a((j0_2) first, (q2_2) second, (p3_2) third, (Function2) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 2:
            R0.j_2.a((R0.q_2) second, (Function0) first, (R0.r_2) third, (Function2) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 3:
            AppFilesDirs.MainNavBar((MainNavDestinationList) first, (String) third, (Modifier) second, (Function1) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 4:
            ScreenContent.SnapshotChannelContent((SnapshotChannelHolder) first, (Function2) fourth, (Modifier) second, (Function2) third, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 5:
            CoroutineLauncher.ExerciseBucketOptionsContent((ExerciseBucketOptions) third, (Modifier) second, (Function1) fourth, (Function0) first, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 6:
            CoroutineLauncher.SpeechOptionsContent((SpeechOptions) third, (Modifier) second, (Function1) fourth, (Function0) first, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 7:
            CoroutineLauncher.IconButtonRow((String) third, (IconResource) fourth, (Modifier) second, (Function0) first, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 8:
            CoroutineLauncher.ExerciseDetailContent((ExerciseDetailViewData) first, (ExerciseDetailState) second, (g0_2) third, (Function1) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 9:
            ScreenContent.ExerciseSectionScreen((Function1) second, (Function1) third, (Function0) first, (ExerciseSectionViewModel) fourth, composer, O.s_2.o(changed | 1),
                  defaults);
            return;
         case 10:
            ScreenContent.FavoritesScreen((Function1) second, (Function0) first, (Function0) third, (FavoritesViewModel) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 11:
            ButtonBuilder.ExerciseSelectionScreen((Function1) second, (Function0) first, (Function0) third, (ExerciseSelectionViewModel) fourth, composer,
                  O.s_2.o(changed | 1), defaults);
            return;
         case 12:
            ScreenContent.FeedContent((FeedState) first, (Function1) second, (g0_2) third, (Function2) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 13:
            ScreenContent.IntroGuideMemberHomeContent((IntroGuideMemberHomeState) first, (Z0_2) third, (g0_2) fourth, (Modifier) second, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 14:
            ButtonBuilder.NotificationPermissionsPrompt((NotificationPermissionsPromptState) third, (Modifier) second, (Function0) first, (Function0) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 15:
            OnboardingViewEvent.LoginScreen((Function0) first, (Function0) second, (Function0) third, (LoginViewModel) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 16:
            ScreenComposables.OnboardingGoalSurveyScreen((Function2) fourth, (Function0) first, (Function0) second, (OnboardingGoalSurveyViewModel) third, composer,
                  O.s_2.o(changed | 1), defaults);
            return;
         case 17:
            AppFilesDirs.OnboardingSurveyScreen((Function0) first, (Function1) second, (Function0) third, (OnboardingSurveyViewModel) fourth, composer, O.s_2.o(changed | 1),
                  defaults);
            return;
         case 18:
            AppFilesDirs.ReactivateTrialContent((ReactivateTrialState) first, (g0_2) second, (Function2) fourth, (Function1) third, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 19:
            ScreenContent.BannerContent((BannerState) third, (Modifier) second, (Function0) first, (Function0) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 20:
            ScreenComposables.EndScreen((EndState) second, (String) third, (Function1) fourth, (Function0) first, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 21:
            ScreenComposables.EndContent((EndState) first, (String) third, (Modifier) second, (Function1) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 22:
            ScreenComposables.TileContent((TileState) third, (Modifier) second, (Function0) first, (Function0) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 23:
            OnboardingViewEvent.OnboardingEndScreen((Function0) first, (Function0) second, (EndScreenArgs) third, (OnboardingEndViewModel) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 24:
            ScreenComposables.OptionsContent((OptionsState) first, (Function1) second, (Function1) third, (Function2) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         case 25:
            ButtonBuilder.DeleteAccountReauthenticateScreen((Function0) first, (Function1) second, (Function0) third, (DeleteAccountReauthenticateViewModel) fourth, composer,
                  O.s_2.o(changed | 1), defaults);
            return;
         case 26:
            ClickableCard.DeleteAccountSurveyScreen((Function0) first, (Function0) second, (Function0) third, (DeleteAccountSurveyViewModel) fourth, composer,
                  O.s_2.o(changed | 1), defaults);
            return;
         case 27:
            AppFilesDirs.MembershipScreen((Function0) first, (Function0) second, (Function0) third, (MembershipViewModel) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
         // Reached by every id not listed, including negative ones; id 28 and id -1 both call
         // RetainOfferScreen.
         default:
            OnboardingViewEvent.RetainOfferScreen((w2_2) second, (Function0) first, (Function0) third, (RetainOfferViewModel) fourth, composer, O.s_2.o(changed | 1), defaults);
            return;
      }
   }

   /**
    * Every branch below does the same work, so invoke's result never depends on id; only content
    * dispatches on it. composer must be an O.m_2 and flags a Number, such as a boxed Integer, or
    * the casts throw before content runs.
    */
   @Override
   public final Object invoke(Object composer, Object flags) {
      switch (this.id) {
         case 0:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 1:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 2:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 3:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 4:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 5:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 6:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 7:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 8:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 9:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 10:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 11:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 12:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 13:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 14:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 15:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 16:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 17:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 18:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 19:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 20:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 21:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 22:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 23:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 24:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 25:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 26:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         case 27:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
         // An id outside 0 to 27 still reaches content here, where it takes that switch's default
         // branch.
         default:
            content((O.m_2) composer, ((Number) flags).intValue());
            return Unit.a;
      }
   }
}
