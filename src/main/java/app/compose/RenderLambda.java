/*
 * Stores up to four values of any type plus a changed mask. On invoke, it switches on kind to one
 * of nine composable functions and casts each stored value to the parameter type that function
 * expects. The four constructors fill the fields in different orders, and render reads them in an
 * order that depends on kind, so a value's field slot and its kind must agree or the casts in
 * render throw ClassCastException. The third and fourth constructors fix kind at 3 and 5; the
 * first two take kind from the caller.
 */
package app.compose;

import app.files.AppFilesDirs;

import speech.ViewEvent;

import app.ui.card.ClickableCard;

import app.ui.buttons.ButtonBuilder;

import app.ui.content2.ColumnScope2;

import app.assessment.AssessmentState;

import app.work.GoalDisclaimerViewEvent;

import app.ui4.ScreenComposables;

import app.options.player.OptionsState;

import executors.OnboardingViewEvent;

import app.coroutines.CoroutineLauncher;

import app.permission.PermissionStateHolder;

import app.compose.internal.ComposableLambdas;

import app.util.ValueCallback;

import app.internal.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda extends LambdaBase implements Function2 {
    public final int kind;
    /**
     * first always becomes the first argument of the target function. second, third and fourth are
     * placed per kind, as read in render.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Stores f1 in fourth, f2 in second and f3 in third. This slot order matches the render
     * branches for kinds 2, 6, 7 and the default, which pass fourth as the function's second
     * argument.
     */
    public RenderLambda(Object f, Function0 f1, qh.b_2 f2, Function0 f3, int c, int k) {
        super(2);
        this.kind = k;
        this.first = f;
        this.fourth = f1;
        this.second = f2;
        this.third = f3;
        this.changed = c;
    }

    /**
     * Stores its arguments in order, with f1 in second, f2 in third and f3 in fourth. This is the
     * layout that kinds 0, 1 and 4 read back in the same order.
     */
    public RenderLambda(Object f, qh.b_2 f1, qh.b_2 f2, qh.b_2 f3, int c, int k) {
        super(2);
        this.kind = k;
        this.first = f;
        this.second = f1;
        this.third = f2;
        this.fourth = f3;
        this.changed = c;
    }

    /**
     * Fixes kind 3 and stores f1 in third, f2 in fourth and f3 in second. render reads first,
     * third, fourth, second, which gives AssessmentContent the arguments in constructor order.
     */
    public RenderLambda(ColumnScope2 f, AssessmentState f1, GoalDisclaimerViewEvent f2, Function1 f3, int c) {
        super(2);
        this.kind = 3;
        this.first = f;
        this.third = f1;
        this.fourth = f2;
        this.second = f3;
        this.changed = c;
    }

    /**
     * Fixes kind 5 and stores f2 in fourth and f3 in third. render reads first, second, fourth,
     * third, so PermissionContent receives the arguments in constructor order.
     */
    public RenderLambda(PermissionStateHolder f, ViewEvent f1, Function0 f2, Function0 f3, int c) {
        super(2);
        this.kind = 5;
        this.first = f;
        this.second = f1;
        this.fourth = f2;
        this.third = f3;
        this.changed = c;
    }

    public final void render(O.m_2 composer, int flags) {
        int kind = this.kind;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;

        switch (kind) {
            case 0:
                // Every branch passes O.s_2.o(changed | 1), with bit 0 of the stored mask set
                // first. A stored 2 goes in as 3.
                ClickableCard.Content((ButtonBuilder)first, (Function1)second, (Function1)third, (Function0)fourth, composer, O.s_2.o(changed | 1));
                break;
            case 1:
                ButtonBuilder.ViewEventContent((ViewEvent)first, (ValueCallback)second, (ValueCallback)third, (Function0)fourth, composer, O.s_2.o(changed | 1));
                break;
            case 2:
                AppFilesDirs.ScreenContent((ScreenComposables)first, (Function0)fourth, (Function0)second, (Function0)third, composer, O.s_2.o(changed | 1));
                break;
            case 3:
                ButtonBuilder.AssessmentContent((ColumnScope2) first, (AssessmentState)third, (GoalDisclaimerViewEvent)fourth, (Function1)second, composer, O.s_2.o(changed | 1));
                break;
            case 4:
                ScreenComposables.SelectableListSection((OptionsState)first, (Function1)second, (Function1)third, (Function2)fourth, composer, O.s_2.o(changed | 1));
                break;
            case 5:
                ButtonBuilder.PermissionContent((PermissionStateHolder)first, (ViewEvent)second, (Function0)fourth, (Function0)third, composer, O.s_2.o(changed | 1));
                break;
            case 6:
                ButtonBuilder.LauncherContent((CoroutineLauncher)first, (Function0)fourth, (Function1)second, (Function0)third, composer, O.s_2.o(changed | 1));
                break;
            case 7:
                AppFilesDirs.OnboardingContent((OnboardingViewEvent)first, (Function0)fourth, (Function0)second, (Function0)third, composer, O.s_2.o(changed | 1));
                break;
            // Kind 8 and any value outside 0 to 7 reach LambdasContent, which expects a
            // ComposableLambdas in first.
            default:
                AppFilesDirs.LambdasContent((ComposableLambdas)first, (Function0)fourth, (Function0)second, (Function0)third, composer, O.s_2.o(changed | 1));
        }
    }

    /**
     * Every kind follows the same steps: cast composer to O.m_2 and flags to Number, call render,
     * then return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                render((O.m_2)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
            case 1:
                render((O.m_2)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
            case 2:
                render((O.m_2)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
            case 3:
                render((O.m_2)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
            case 4:
                render((O.m_2)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
            case 5:
                render((O.m_2)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
            case 6:
                render((O.m_2)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
            case 7:
                render((O.m_2)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
            default:
                render((O.m_2)composer, ((Number)flags).intValue());
                return Unit.INSTANCE;
        }
    }
}
