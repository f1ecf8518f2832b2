/*
 * Holds the arguments for one of three spacer renderers and repeats that call on each invoke. Kind
 * 0 passes a ComposeCounter to renderCounterSpacer, and kind 1 passes a GraphicsSpec to
 * renderSpacer. Any other kind, which only the content constructor sets as 2, passes a
 * ComposableContentFunction to renderOnboardingSpacer. Each constructor fixes kind, so value
 * always matches its branch. The Modifier sits in the field named callback, and the int given to
 * invoke is ignored in favour of the stored flags.
 */
package progress;

import androidx.compose.ui.Modifier;

import content.ComposableContentFunction;

import graphics.ComposeCounter;
import graphics.GraphicsSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.LambdaBase;

import executors.OnboardingViewEvent;

import runtime.Composer;
import runtime.ComposerUtils;

import speech.ViewEvent;

public final class SwitchingSpacerLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final float width;

    /**
     * The three constructors are told apart only by parameter order and types, so swapping width
     * and the modifier, or changing the third object's type, selects a different kind.
     */
    public SwitchingSpacerLambda(float width, Modifier modifier, ComposeCounter counter, int changed, int changedDefault) {
        kind = 0;
        this.width = width;
        callback = modifier;
        value = counter;
        valueChanged = changed;
        valueUnchanged = changedDefault;
        super(2);
    }


    public SwitchingSpacerLambda(Modifier modifier, float width, ComposableContentFunction content, int changed, int changedDefault) {
        kind = 2;
        callback = modifier;
        this.width = width;
        value = content;
        valueChanged = changed;
        valueUnchanged = changedDefault;
        super(2);
    }

    public SwitchingSpacerLambda(Modifier modifier, GraphicsSpec animation, float width, int changed, int changedDefault) {
        kind = 1;
        callback = modifier;
        value = animation;
        this.width = width;
        valueChanged = changed;
        valueUnchanged = changedDefault;
        super(2);
    }

    public final Modifier callback;
    public final Object value;
    public final int valueChanged;
    public final int valueUnchanged;

    public final void render(Composer composer, int i) {
        // Bit 0 of the stored changed flags is set first, so 4 enters updateChangedFlags as 5;
        // valueUnchanged is forwarded to every renderer as is.
        int changed2 = ComposerUtils.updateChangedFlags(valueChanged | 1);
        switch (kind) {
            case 0: {
                ComposeCounter counter = (ComposeCounter) value;
                ViewEvent.renderCounterSpacer(width, callback, counter, composer, changed2, valueUnchanged);
            } break;
            case 1: {
                GraphicsSpec animation = (GraphicsSpec) value;

                ViewEvent.renderSpacer(callback, animation, width, composer, changed2, valueUnchanged);
            } break;
            default: {
                ComposableContentFunction content = (ComposableContentFunction) value;

                OnboardingViewEvent.renderOnboardingSpacer(callback, width, content, composer, changed2, valueUnchanged);
            } break;
        }
    }

    /**
     * All cases call render the same way; the choice of renderer happens only there.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            default: {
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
