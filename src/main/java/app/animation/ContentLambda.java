/*
 * Defers one of fourteen composable screen or component calls until the runtime invokes it with a
 * composer. Each constructor stores its arguments in five shared object slots plus two ints and
 * fixes kind. renderContent then switches on kind, casts each slot back to the type that kind's
 * target expects, and forwards it with the saved masks. The slot names do not describe their
 * contents, and which slot holds which argument differs per kind, so a constructor and its
 * matching case must be changed together. invoke is the Function2 entry point; it unboxes the int
 * mask and returns Unit.
 */
package app.animation;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import auth.AuthHeader;
import activity.calendar.CalendarRoute;
import com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel;
import com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel.ClaimGiftViewModel;
import com.zalvara.reverihealth.feature.gift.presentation.login.viewmodel.LoginClaimGiftViewModel;
import com.zalvara.reverihealth.feature.goal.presentation.select.viewmodel.SelectGoalViewModel;
import com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel.ReactivateTrialViewModel;
import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel;
import core.LambdaBase;
import dialogs.AppFilesDirs;
import functions.ComposableContentFunction;
import functions.ComposableSlot;
import app.theme2.IconResource;
import analytics5.IntroGuideNonMemberHomeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import launch.CoroutineLauncher;
import layouts.LayoutInsets;
import material.ConfigState;
import motion.AnimSpec;
import motion.VisibilityTransition;
import list.MainNavDestinationList;
import providers.ValueProvider;
import routes.ScreenRoutes;
import runtime.ChangeFlags;
import runtime.ComposeContext;
import app.ui4.ScreenComposables;
import sections.SectionState;
import app.holder.TextHolder2;
import ui3.ButtonBuilder;
import visibility.VisibilityComposables;

public final class ContentLambda extends LambdaBase implements Function2 {
    /**
     * Chooses the case in renderContent; fixed by most constructors, or supplied by the caller for
     * the generic ones.
     */
    public final int kind;
    /**
     * Argument slot whose type depends on kind, for example an IconResource for kind 10 and a
     * MainNavDestinationList for kind 13.
     */
    public final Object viewModel;
    public final Object onEvent;
    public final Object modifier;
    public final Object onBack;
    /**
     * Captured change mask forwarded to the target after its lowest bit is set; for kind 5 it is
     * instead an ordinary int argument.
     */
    public final int changed;
    /**
     * Second mask, passed through unchanged, except for kind 5, where it becomes the updated mask.
     */
    public final int changedTwo;
    public final Object onClick;

    /**
     * Builds kind 10: the icon goes into viewModel and the text into onEvent, and case 10 reads
     * them back in the order launchIcon takes.
     */
    public ContentLambda(IconResource content, TextHolder2 text, Modifier modifier, Function0 onClick, Function2 onBack, int changed, int changedTwo) {
        super(2);
        this.kind = 10;
        this.viewModel = content;
        this.onEvent = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onBack = onBack;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Kind comes from the last argument. The content function lands in onBack and the view model
     * in onClick, so the caller must pass a kind whose case casts those slots to compatible types.
     */
    public ContentLambda(ComposableContentFunction onSubmit, ValueProvider modifier, Function0 state, Function0 onEvent, ViewModel scope, int changed, int changedTwo, int i) {
        super(2);
        this.kind = i;
        this.onBack = onSubmit;
        this.viewModel = modifier;
        this.modifier = state;
        this.onEvent = onEvent;
        this.onClick = scope;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Builds kind 13, which also serves as the default case: both destination lists go to
     * viewModel and onClick, and the insets go to onBack.
     */
    public ContentLambda(MainNavDestinationList destinations, SectionState sectionState, MainNavDestinationList onClick, LayoutInsets onBack, Modifier onEvent, int changed, int changedTwo) {
        super(2);
        this.kind = 13;
        this.viewModel = destinations;
        this.onEvent = sectionState;
        this.onClick = onClick;
        this.onBack = onBack;
        this.modifier = onEvent;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Fully untyped form. Kind is taken from the final argument, and the slot types are checked
     * only by the casts in renderContent, which throw ClassCastException if they do not match.
     */
    public ContentLambda(Object onEvent, Object content, Object onClick, Object state, Object parentFile, int path, int $dirty2, int showModal) {
        super(2);
        this.kind = showModal;
        this.viewModel = onEvent;
        this.modifier = content;
        this.onEvent = onClick;
        this.onClick = state;
        this.onBack = parentFile;
        this.changed = path;
        this.changedTwo = $dirty2;
    }

    /**
     * Builds kind 12; the String goes into onClick, and case 12 passes it first to showEndScreen.
     */
    public ContentLambda(String modifier, Function1 onClick, Function1 onEvent, EndViewModel user, Function0 content, int changed, int changedTwo) {
        super(2);
        this.kind = 12;
        this.onClick = modifier;
        this.viewModel = onClick;
        this.modifier = onEvent;
        this.onEvent = user;
        this.onBack = content;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    /**
     * Builds kind 8; the last int is stored as the second mask.
     */
    public ContentLambda(Function0 show, ComposableContentFunction onGoalClick, Function1 onEvent, Function1 parentFile, SelectGoalViewModel updateLesson, int changed, int challengeID) {
        super(2);
        this.kind = 8;
        this.viewModel = show;
        this.onBack = onGoalClick;
        this.modifier = onEvent;
        this.onEvent = parentFile;
        this.onClick = updateLesson;
        this.changed = changed;
        this.changedTwo = challengeID;
    }

    /**
     * Builds kind 3; the String sits in onClick and the ConfigState in onEvent.
     */
    public ContentLambda(Function0 show, Modifier tryAgain, String user, ConfigState lesson, ComposableSlot dismiss, int onDismiss1, int showModal) {
        super(2);
        this.kind = 3;
        this.viewModel = show;
        this.modifier = tryAgain;
        this.onClick = user;
        this.onEvent = lesson;
        this.onBack = dismiss;
        this.changed = onDismiss1;
        this.changedTwo = showModal;
    }

    /**
     * Builds kind 5, the only kind whose changed value is an argument of the target rather than a
     * mask.
     */
    public ContentLambda(CalendarRoute track, SectionState sectionState, int changed, Function1 onEvent, Function0 state, Function0 onClick, int changedTwo) {
        super(2);
        this.kind = 5;
        this.viewModel = track;
        this.modifier = sectionState;
        this.changed = changed;
        this.onEvent = onEvent;
        this.onClick = state;
        this.onBack = onClick;
        this.changedTwo = changedTwo;
    }

    // Each kind forwards the captured arguments to one composable.
    public final void renderContent(ComposeContext $composer, int $changed) {
        // Every case passes the stored masks, never the incoming $changed, and sets the lowest bit
        // of the first mask by OR before ChangeFlags.update. Example: a stored changed of 6
        // becomes 7 before update.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                AnimSpec cancel = (AnimSpec) this.onEvent;
                String message = (String) this.onClick;
                ComposableContentFunction onBack = (ComposableContentFunction) this.onBack;
                int $dirty = ChangeFlags.update(this.changed | 1);
                // viewModel is passed uncast, so kind 0 accepts an object of any type there.
                VisibilityComposables.renderWithSpec(this.viewModel, modifier, cancel, message, onBack, $composer, $dirty, this.changedTwo);
                return;
            case 1:
                VisibilityComposables.provideLocalsWith((VisibilityTransition) this.viewModel, (Modifier) this.modifier, (AnimSpec) this.onEvent, (Function1) this.onClick, (ComposableContentFunction) this.onBack, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 2:
                AuthHeader.layoutHeader((Function1) this.viewModel, (Modifier) this.modifier, (Function1) this.onEvent, (Function1) this.onClick, (Function1) this.onBack, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 3:
                CoroutineLauncher.launchPanel((Function0) this.viewModel, (Modifier) this.modifier, (String) this.onClick, (ConfigState) this.onEvent, (ComposableSlot) this.onBack, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 4:
                CoroutineLauncher.launchActivity((Function0) this.viewModel, (Function0) this.modifier, (Function1) this.onEvent, (Function1) this.onClick, (ActivityViewModel) this.onBack, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 5:
                CalendarRoute track = (CalendarRoute) this.viewModel;
                SectionState state = (SectionState) this.modifier;
                Function1 message2 = (Function1) this.onEvent;
                Function0 playSheetVolume = (Function0) this.onClick;
                Function0 refreshToken = (Function0) this.onBack;
                // Here the second mask is the one updated and passed last, while changed goes in
                // as the third argument of renderSection.
                int $dirty2 = ChangeFlags.update(this.changedTwo | 1);
                AppFilesDirs.renderSection(track, state, this.changed, message2, playSheetVolume, refreshToken, $composer, $dirty2);
                return;
            case 6:
                ComposableContentFunction challengeID = (ComposableContentFunction) this.viewModel;
                Function0 onFirebaseReceived = (Function0) this.modifier;
                Function0 onSend = (Function0) this.onEvent;
                ClaimGiftViewModel active = (ClaimGiftViewModel) this.onClick;
                ComposableContentFunction onSuccess = (ComposableContentFunction) this.onBack;
                // The content function from onBack is passed first, ahead of the function held in
                // viewModel.
                ButtonBuilder.buildClaimGift(onSuccess, challengeID, onFirebaseReceived, onSend, active, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 7:
                ScreenRoutes.showLogin((ComposableContentFunction) this.onBack, (Function0) this.viewModel, (Function0) this.modifier, (Function0) this.onEvent, (LoginClaimGiftViewModel) this.onClick, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 8:
                ButtonBuilder.buildSelectGoal((Function0) this.viewModel, (ComposableContentFunction) this.onBack, (Function1) this.modifier, (Function1) this.onEvent, (SelectGoalViewModel) this.onClick, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 9:
                CoroutineLauncher.launchIntro((IntroGuideNonMemberHomeState) this.viewModel, (LayoutInsets) this.modifier, (Function1) this.onEvent, (Function2) this.onClick, (Function1) this.onBack, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 10:
                CoroutineLauncher.launchIcon((IconResource) this.viewModel, (TextHolder2) this.onEvent, (Modifier) this.modifier, (Function0) this.onClick, (Function2) this.onBack, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 11:
                AppFilesDirs.createReactivateTrial((LayoutInsets) this.viewModel, (Function2) this.modifier, (Function0) this.onEvent, (Function0) this.onClick, (ReactivateTrialViewModel) this.onBack, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 12:
                ScreenComposables.showEndScreen((String) this.onClick, (Function1) this.viewModel, (Function1) this.modifier, (EndViewModel) this.onEvent, (Function0) this.onBack, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
            case 13:
            // Kind 13 and any unlisted kind both render the destination bar, so an unknown kind
            // still needs kind-13 slot types.
            default:
                MainNavDestinationList destinations = (MainNavDestinationList) this.viewModel;
                SectionState selectedSection = (SectionState) this.onEvent;
                MainNavDestinationList bottomAppBarState = (MainNavDestinationList) this.onClick;
                LayoutInsets localViewModelStore = (LayoutInsets) this.onBack;
                ScreenComposables.showDestinationBar(destinations, selectedSection, bottomAppBarState, localViewModelStore, (Modifier) this.modifier, $composer, ChangeFlags.update(this.changed | 1), this.changedTwo);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unwraps the composer and the boxed int mask from the runtime; a second argument that is
        // not a Number fails the cast.
        renderContent((ComposeContext) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
