/*
 * Packs five different render calls into one two-argument function. The kind field, chosen at
 * construction, decides which renderer render reaches, and the untyped value and extra fields are
 * cast to whatever that renderer needs. invoke only unboxes its second argument and hands both
 * arguments to render. render ignores that int and instead passes the stored changed flags with
 * bit 0 set, plus changedDefault unchanged. The width, modifier and flag fields are shared by
 * every kind.
 */
package progress;

import androidx.compose.ui.Modifier;

import appfiles.AppFilesDirs;

import buttons.ButtonBuilder;

import app.goal.origin.SelectGoalState;

import graphics.ComposeCounter;
import graphics.GraphicsSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambda.LambdaBase;

import list.MainNavDestinationList;

import runtime.Composer;
import runtime.ComposerUtils;

import app.ui4.ScreenComposables;

import survey.state.SurveyState;

import speech.ViewEvent;

public final class MultiKindLambda extends LambdaBase implements Function2 {
    public final float width;
    public final int changed;
    public final int changedDefault;

    /**
     * 0 is the card grid, 1 the navigation list, 2 the button and 3 the terms footer; any other
     * value falls to the survey default.
     */
    public final int kind;

    public final Modifier modifier;

    /**
     * Holds the counter, state, list, goal or sign-in callback, depending on kind; its runtime
     * type must match the cast in render's matching case, or a ClassCastException is thrown there.
     */
    public final Object value;

    /**
     * Holds the animation spec, a Function1 callback or the sign-up callback, again selected by
     * kind.
     */
    public final Object extra;

    /**
     * Always builds kind 0, so value is a ComposeCounter and extra a GraphicsSpec.
     */
    public MultiKindLambda(ComposeCounter counter, Modifier modifier, GraphicsSpec animation, float width, int changed, int changedDefault) {
        super(2);
        kind = 0;
        value = counter;
        this.modifier = modifier;
        extra = animation;
        this.width = width;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * The caller supplies kind and is expected to give 1, 2 or another value reaching the default
     * case. Those are the cases that read extra as a Function1 and value as a list, goal or survey
     * state.
     */
    public MultiKindLambda(Object state, float width, Modifier modifier, Function1 callback, int changed, int changedDefault, int kind) {
        super(2);
        this.kind = kind;
        value = state;
        this.width = width;
        this.modifier = modifier;
        extra = callback;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }


    /**
     * Always builds kind 3, storing the sign-in callback in value and the sign-up callback in
     * extra.
     */
    public MultiKindLambda(Function0 startsignin, Function0 startsignup, Modifier modifier, float width, int changed, int changedDefault) {
        super(2);
        kind = 3;
        value = startsignin;
        extra = startsignup;
        this.modifier = modifier;
        this.width = width;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }


    /**
     * The int argument is never read; every case derives its flags from the changed field instead,
     * so for example changed 2 becomes 3 before updateChangedFlags.
     */
    public final void render(Composer composer, int i) {
        Object extra = this.extra;
        Object value = this.value;
        int changed2 = this.changed;

        switch (kind) {
            default: {
                SurveyState state = (SurveyState) value;

                Function1 callback = (Function1) extra;
                int i2 = ComposerUtils.updateChangedFlags(changed2 | 1);
                Modifier modifier = this.modifier;
                int changedDefault = this.changedDefault;
                AppFilesDirs.renderSurveyState(state, width, modifier, callback, composer, i2, changedDefault);
            } break;
            case 3: {
                Function0 startsignin = (Function0) value;
                Function0 startsignup = (Function0) extra;
                int changed10 = this.changed;
                int i10 = ComposerUtils.updateChangedFlags(changed10 | 1);
                float width = this.width;
                int changedDefault = this.changedDefault;
                ScreenComposables.TermsAndPrivacyFooter(startsignin, startsignup, modifier, width, composer, i10, changedDefault);
            } break;
            case 2: {
                SelectGoalState goal = (SelectGoalState) value;

                Function1 callback = (Function1) extra;
                int changed4 = this.changed;
                int i4 = ComposerUtils.updateChangedFlags(changed4 | 1);
                Modifier modifier = this.modifier;
                int changedDefault = this.changedDefault;
                ButtonBuilder.renderButton(goal, width, modifier, callback, composer, i4, changedDefault);
            } break;
            // This renderer takes modifier before the animation and width after it, unlike the
            // state-plus-callback cases, where width comes first.
            case 0: {
                ComposeCounter counter = (ComposeCounter) value;
                GraphicsSpec animation = (GraphicsSpec) extra;
                int changed6 = this.changed;
                int i6 = ComposerUtils.updateChangedFlags(changed6 | 1);
                int changedDefault = this.changedDefault;
                ViewEvent.renderCardGrid(counter, modifier, animation, width, composer, i6, changedDefault);
            } break;
            case 1: {
                MainNavDestinationList list = (MainNavDestinationList) value;

                Function1 callback = (Function1) extra;
                int changed8 = this.changed;
                int i8 = ComposerUtils.updateChangedFlags(changed8 | 1);
                Modifier modifier = this.modifier;
                int changedDefault = this.changedDefault;
                ViewEvent.renderNavList(list, width, modifier, callback, composer, i8, changedDefault);
            } break;
        }
    }

    /**
     * Every case makes the same call, so the result is Unit whatever the kind, and all branching
     * happens inside render.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            default: {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
            case 3: {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
            case 2: {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
            case 0: {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
