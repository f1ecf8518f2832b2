/*
 * Holds the arguments of one composable call so Compose can repeat it. The boxed invoke unboxes
 * the Integer and hands off to the int overload. Five constructors fill the same three Object
 * slots in different orders, and the int overload casts each slot back to whatever the chosen
 * composable expects, so a field's name says little about its contents. Every branch except 22
 * sets the lowest bit of $$changed, runs it through updateChangedFlags and passes $$changed1
 * unchanged as the final argument.
 */
package app.timeline;

import D.H_2;

import L.w2_2;

import screens.AppFilesDirs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import speech.ViewEvent;

import lists.ListItemState;

import app.ui.home.HomeItemState;
import app.ui.home.TipsViewState;

import app.ui.compose2.IntroGuideTaskContent;
import app.ui.compose2.IntroGuideTaskState;

import app.holder.TextHolder2;

import banner.BannerState;
import catalog.CatalogState;
import core.BaseViewModel;
import listing.ListingDetailState;
import listing.ListingState;
import offers.OfferState;
import panels.PanelContent;
import playback.PlaybackState;
import preferences.PreferencesState;
import results.HypnoTestResultScreens;
import sections.SectionsState;
import selection.SelectionState;
import verify.VerifyEmailScreens;
import whatsnew.WhatsNewScreens;

import androidx.compose.ui.Modifier;

import com.zalvara.reverihealth.feature.home.presentation.ui.permissions.viewmodel.NotificationPermissionsPromptViewModel;
import com.zalvara.reverihealth.feature.garsara.presentation.result.viewmodel.GarsaRaResultViewModel;
import com.zalvara.reverihealth.feature.garsara.presentation.style.viewmodel.MellaLioViewModel;
import com.zalvara.reverihealth.feature.login.presentation.email.check.viewmodel.CheckEmailViewModel;
import com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel.VerifyEmailViewModel;
import com.zalvara.reverihealth.feature.onboarding.presentation.welcome.viewmodel.OnboardingWelcomeViewModel;
import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel;
import com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel.PlayerEntryPointViewModel;
import com.zalvara.reverihealth.feature.science.presentation.viewmodel.ScienceViewModel;
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel.DeleteAccountDisclaimerViewModel;
import com.zalvara.reverihealth.feature.whatsnew.presentation.viewmodel.WhatsNewViewModel;
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cards.ClickableCard;

import components.ButtonBuilder;

import app.ui.content2.g0_2;
import app.ui.content2.o0_2;

import kotlin.jvm.internal.Lambda;

/** Restarts one of several composables with its captured arguments; {@code variant} selects which one. */
public final class ScreenContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Values 0 to 26 pick a listed case. Any other value falls to the default branch and calls
     * MainScreen, including the 27 that the MainViewModel constructor stores.
     */
    public final int variant;
    /**
     * Depending on the variant, holds a Modifier, a view model, a Function1, a Function0 (variant
     * 17) or the String label (variant 22).
     */
    public final Object $viewModel;
    /**
     * Usually the first captured argument, a screen state. In some view-model screens it holds a
     * Function0 or Function1 instead, and in the default branch it holds the MainViewModel.
     */
    public final Object $state;
    /**
     * Usually a Function0 or Function1 handler. In variants 3, 4, 5, 8, 11, 15, 18 and 25 it
     * carries an object of another type instead.
     */
    public final Object $callback;
    /**
     * Recorded flags that most branches modify by setting the lowest bit (value 1) before the
     * updateChangedFlags call.
     */
    public final int $$changed;
    /**
     * Second captured int. Most branches pass it through unmodified as the last argument.
     */
    public final int $$changed1;

    /**
     * Sets up the default-branch call. Variant 27 has no case, so invoke casts $viewModel to
     * Modifier, $state to MainViewModel and $callback to Function0 for MainScreen.
     */
    public ScreenContentLambda(Modifier modifier, MainViewModel model, Function0 function, int i, int i1) {
        super(2);
        this.variant = 27;
        this.$viewModel = modifier;
        this.$state = model;
        this.$callback = function;
        this.$$changed = i;
        this.$$changed1 = i1;
    }

    /**
     * Stores o in $state, the Modifier in $viewModel and the handler in $callback. Each branch
     * then chooses the argument order: variant 0 passes the handler before the Modifier, while
     * variant 1 passes the Modifier first.
     */
    public ScreenContentLambda(Object o, Modifier modifier, Function function, int i, int i1, int variant) {
        super(2);
        this.variant = variant;
        this.$state = o;
        this.$viewModel = modifier;
        this.$callback = function;
        this.$$changed = i;
        this.$$changed1 = i1;
    }

    /**
     * Generic form that stores o, o1 and o2 without any type checks. A mismatch between variant
     * and arguments only shows up as a ClassCastException when invoke casts them.
     */
    public ScreenContentLambda(Object o, Object o1, Object o2, int i, int i1, int variant) {
        super(2);
        this.variant = variant;
        this.$state = o;
        this.$callback = o1;
        this.$viewModel = o2;
        this.$$changed = i;
        this.$$changed1 = i1;
    }

    /**
     * Stores the Function0 in $callback, the second function in $state and the view model in
     * $viewModel. Branches 9, 12 and 23 pass callback first, then state, then viewModel, while
     * branch 10 passes state before callback.
     */
    public ScreenContentLambda(Function0 function, Function function1, BaseViewModel viewModel, int i, int i1, int variant) {
        super(2);
        this.variant = variant;
        this.$callback = function;
        this.$state = function1;
        this.$viewModel = viewModel;
        this.$$changed = i;
        this.$$changed1 = i1;
    }

    /**
     * Fixes variant 22 and puts the String in $viewModel. The two int parameters trade roles
     * compared with the other constructors, and case 22 in invoke undoes this.
     */
    public ScreenContentLambda(o0_2 scope, String s, int i, Function0 function, int i1) {
        super(2);
        this.variant = 22;
        this.$state = scope;
        this.$viewModel = s;
        this.$$changed = i;
        this.$callback = function;
        this.$$changed1 = i1;
    }

    /**
     * The int supplied by Compose is ignored. All arguments come from the captured fields, which
     * are read into locals once before the switch.
     */
    public final void invoke(Composer composer, int i) {
        int variant = this.variant;
        int changed = this.$$changed;
        Object callback = this.$callback;
        Object state = this.$state;
        Object viewModel = this.$viewModel;
        switch (variant) {
            case 0:
                ViewEvent.TipsContent((TipsViewState) state, (Function0) callback, (Modifier) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 1:
                ButtonBuilder.HomeItem((HomeItemState) state, (Modifier) viewModel, (Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 2:
                IntroGuideTaskContent.IntroGuideTask((IntroGuideTaskState) state, (Modifier) viewModel, (Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 3:
                AppFilesDirs.ListingScreen((ListingState) state, (H_2) callback, (Function1) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 4:
                AppFilesDirs.ListingDetailScreen((ListingDetailState) state, (H_2) callback, (Function1) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 5:
                ButtonBuilder.SectionsScreen((SectionsState) state, (g0_2) callback, (Function1) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 6:
                AppFilesDirs.Banner((BannerState) state, (Modifier) viewModel, (Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 7:
                ViewEvent.NotificationPermissionsPrompt((w2_2) state, (Function0) callback, (NotificationPermissionsPromptViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 8:
                ViewEvent.CatalogScreen((CatalogState) state, (g0_2) callback, (Function1) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 9:
                HypnoTestResultScreens.GarsaRaResultScreen((Function0) callback, (Function1) state, (GarsaRaResultViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 10:
                AppFilesDirs.MellaLioScreen((Function1) state, (Function0) callback, (MellaLioViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 11:
                ClickableCard.SelectionList((ListItemState) state, (SelectionState) callback, (Function1) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 12:
                ButtonBuilder.CheckEmailScreen((Function0) callback, (Function1) state, (CheckEmailViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 13:
                VerifyEmailScreens.VerifyEmailScreen((Function0) callback, (Function0) state, (VerifyEmailViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 14:
                ButtonBuilder.OnboardingWelcomeScreen((Function0) callback, (Function1) state, (OnboardingWelcomeViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 15:
                ClickableCard.TextPair((TextHolder2) state, (TextHolder2) callback, (Modifier) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 16:
                ButtonBuilder.PaymentsScaffold((Function0) callback, (Function0) state, (PaymentsScaffoldViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 17:
                PanelContent.OfferPanel((OfferState) state, (Function0) callback, (Function0) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 18:
                ViewEvent.PlayerEntryPoint((Dh.o_2) state, (Dh.o_2) callback, (PlayerEntryPointViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 19:
                ButtonBuilder.MainNavItems((Ti.b_2) state, (Modifier) viewModel, (Function1) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 20:
                ClickableCard.PlaybackCard((PlaybackState) state, (Modifier) viewModel, (Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 21:
                ClickableCard.OptionList((Ti.c_2) state, (Modifier) viewModel, (Function1) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 22:
                {
                    // Here $$changed holds a plain argument and $$changed1 the change flags.
                    o0_2 scope = (o0_2) state;
                    String s = (String) viewModel;
                    Function0 function = (Function0) callback;
                    // Sets the lowest bit on $$changed1 instead, so a stored 0 enters
                    // updateChangedFlags as 1. $$changed goes to LabeledAction unmodified as its
                    // third argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags($$changed1 | 1);
                    ButtonBuilder.LabeledAction(scope, s, $$changed, function, composer, flags);
                    return;
                }
            case 23:
                ButtonBuilder.ScienceScreen((Function0) callback, (Function1) state, (ScienceViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 24:
                PanelContent.DeleteAccountDisclaimerScreen((Function0) callback, (Function0) state, (DeleteAccountDisclaimerViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 25:
                PanelContent.PreferencesScreen((PreferencesState) state, (g0_2) callback, (Function1) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            case 26:
                WhatsNewScreens.WhatsNewSheet((w2_2) state, (Function0) callback, (WhatsNewViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
            // Reached by variant 27 and any unlisted value. The casts match the MainViewModel
            // constructor's slot layout.
            default:
                ViewEvent.MainScreen((Modifier) viewModel, (MainViewModel) state, (Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $$changed1);
                return;
        }
    }

    /**
     * Satisfies Function2: unboxing a null num throws NullPointerException, and the int overload
     * then ignores the unboxed value.
     */
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
