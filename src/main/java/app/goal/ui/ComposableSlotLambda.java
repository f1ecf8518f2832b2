/*
 * Holds the arguments of one composable call and replays that call when invoked as a two-argument
 * function with a Composer and a flags integer. The integer variant picks the target: 0 to 28 each
 * have their own branch, and any other value falls to the default branch. Up to three arguments
 * are kept as untyped Objects and cast back to the chosen target's parameter types at call time.
 * invoke unboxes the flags and delegates to renderContent, which forwards the stored changed value
 * with bit 0 set. No field changes after construction.
 */
package app.goal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import speech.ViewEvent;

import app.ui4.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.files.AppFilesDirs;

import app.compose.ComposableLambdas;

import app.builder.ButtonBuilder;

import app.coroutine.CoroutineLauncher;

import app.work.GoalDisclaimerViewEvent;

import app.ui.home.EvvoFenDetailsViewState;

import app.garsara.state.GarsaRaResultState;

import app.permission.PermissionStateHolder;

import app.payments.model.PaymentsState;

import app.holder.TextHolder2;

import app.ui.card.ClickableCard;

import app.login.variant.LoginVariantState;

import hypno.widget.HypnoWidgetState;

import retain.offer.RetainOfferScreenState;

import executors.OnboardingViewEvent;

public final class ComposableSlotLambda extends Lambda implements Function2 {

    /**
     * Selects the branch in renderContent; values 0 to 28 map to specific targets and every other
     * value, negatives included, reaches the ContentRow call.
     */
    public final int variant;
    /**
     * Always passed as the target's first argument; its runtime type must match the cast in the
     * branch chosen by variant, or renderContent throws ClassCastException when it runs.
     */
    public final Object subject;
    /**
     * Goes in second or third position depending on the branch: branch 0 passes it second, branch
     * 1 passes it last.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Changed flags captured from the original call; renderContent ORs in 1 on a local copy, so
     * the stored value itself never changes.
     */
    public final int changed;

    /**
     * Takes primary before secondary and leaves primary as Object, which the branches that cast
     * primary to a non-callback type rely on, such as 24 (PaymentsState) and 28 (TextHolder2).
     */
    public ComposableSlotLambda(Object subject, int changed, Object primary, Object secondary, int variant) {
        super(2);
        this.variant = variant;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * Takes secondary before primary and narrows primary to Function0, so it only suits branches
     * whose primary is cast to Function0.
     */
    public ComposableSlotLambda(Object subject, Object secondary, Function0 primary, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.subject = subject;
        this.secondary = secondary;
        this.primary = primary;
        this.changed = changed;
    }

    // Re-invokes the composable chosen by variant with the captured arguments.
    public final void renderContent(Composer composer, int i) {
        int variant = this.variant;
        int changed = this.changed;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object subject = this.subject;
        // Each branch ends in return, so exactly one target runs per call.
        switch (variant) {
            case 0:
                // Worked example: a stored changed of 6 becomes 6 | 1 = 7 before
                // updateChangedFlags; a stored 7 stays 7, since bit 0 is already set.
                AppFilesDirs.SurveyActionRow((CoroutineLauncher) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 1:
                // Here secondary goes second as a Function1 and primary goes last; the same
                // swapped order is used by branches 3, 5, 7, 9, 12, 14, 17, 20, 21, 22, 26 and the
                // default.
                AppFilesDirs.ChatNavigation((CoroutineLauncher) subject, (Function1) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 2:
                CoroutineLauncher.DisclaimerContent((GoalDisclaimerViewEvent) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 3:
                CoroutineLauncher.DisclaimerSheet((GoalDisclaimerViewEvent) subject, (Dh.l_2) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 4:
                ViewEvent.EvvoFenDetails((EvvoFenDetailsViewState) subject, (z.g0_2) primary, (Function1) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 5:
                CoroutineLauncher.ExerciseOptions((ViewEvent) subject, (Function1) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 6:
                OnboardingViewEvent.OnboardingButton((ButtonBuilder) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 7:
                OnboardingViewEvent.OnboardingTitle((ButtonBuilder) subject, (D.H_2) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 8:
                CoroutineLauncher.DisclaimerButton((GoalDisclaimerViewEvent) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 9:
                CoroutineLauncher.PermissionDialog((GoalDisclaimerViewEvent) subject, (PermissionStateHolder) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 10:
                CoroutineLauncher.GarsaRaResult((GarsaRaResultState) subject, (z.g0_2) primary, (Function1) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 11:
                ButtonBuilder.RetakeButton((GoalDisclaimerViewEvent) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 12:
                ButtonBuilder.ExitButton((GoalDisclaimerViewEvent) subject, (Function1) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 13:
                ViewEvent.EvvoFenFooter((ComposableLambdas) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 14:
                ViewEvent.EvvoFenSelector((ComposableLambdas) subject, (Function1) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 15:
                ButtonBuilder.HypnoWidgetButtons((HypnoWidgetState) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 16:
                ScreenComposables.OnboardingQuestionBody((ComposableLambdas) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 17:
                ScreenComposables.ReminderPicker((ComposableLambdas) subject, (Function1) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 18:
                ClickableCard.LoginVariantContent((LoginVariantState) subject, (ag.h_2) primary, (Function2) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 19:
                ScreenComposables.OnboardingQuestionRoute((Function2) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 20:
                ClickableCard.ClickableCardContent((ScreenComposables) subject, (Function2) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 21:
                ViewEvent.ToolbarSection((GoalDisclaimerViewEvent) subject, (Function1) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 22:
                ScreenComposables.ChatEffect((AppFilesDirs) subject, (Function1) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 23:
                ScreenComposables.SnackbarEffect((AppFilesDirs) subject, (Function0) primary, (Function0) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 24:
                // Unlike most branches, primary holds a state object rather than a callback, and
                // subject is the first argument.
                ClickableCard.PaymentsContent((A.b_2) subject, (PaymentsState) primary, (Function1) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 25:
                ClickableCard.CouponSection((PaymentsState) subject, (A.I_2) primary, (Function1) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 26:
                ClickableCard.SpeechSection((ViewEvent) subject, (A.I_2) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 27:
                ButtonBuilder.RetainOfferContent((RetainOfferScreenState) subject, (z.g0_2) primary, (Function1) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            case 28:
                // subject must be a boxed Integer, and both primary and secondary are TextHolder2
                // values, so this branch passes no callbacks.
                ButtonBuilder.TextHolderRow((Integer) subject, (TextHolder2) primary, (TextHolder2) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            default:
                // Reached by any variant outside 0 to 28, for example 29 or -1.
                ButtonBuilder.ContentRow((ScreenComposables) subject, (Function2) secondary, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Unboxes through Number, so any boxed numeric flags value is accepted; a null flags value
        // throws NullPointerException here.
        renderContent((Composer) composer, ((Number) flags).intValue());
        // Returns Unit so the result fits the Function2 contract.
        return Unit.INSTANCE;
    }
}
