/*
 * Maps a transition phase, or a change between two phases, to the value or animation spec of one
 * effect of an enter/exit transition pair. The kind set at construction picks both the effect and
 * the result type through invoke: kind 0 gives the fade spec, 1 the fade alpha, 2 the scale spec,
 * and any other kind the scale factor. Enter data feeds the PreEnter side and exit data the
 * PostExit side, while the Visible phase maps to 1.0.
 */
package app.animation;

import core.LambdaBase;
import motion.AnimSpec;
import motion.PhaseChange;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class AnimationSpecLambda extends LambdaBase implements Function1 {
    /**
     * Selects the effect and result type; read by invoke, floatFor and specFor.
     */
    public final int kind;
    public final EnterTransitionData enterTransition;
    public final ExitTransitionData exitTransition;

    public AnimationSpecLambda(EnterTransitionData enterTransitionData, ExitTransitionData exitTransitionData, int i) {
        super(1);
        this.kind = i;
        this.enterTransition = enterTransitionData;
        this.exitTransition = exitTransitionData;
    }

    /**
     * Returns the target value for one phase: for kind 1 the fade alpha, for any other kind the
     * scale factor, with a missing effect counting as 1.0. Example: with kind 1 and an enter fade
     * of alpha 0.3, PreEnter gives 0.3, Visible gives 1.0, and PostExit reads the exit fade
     * instead.
     */
    public final Float floatFor(TransitionPhase phase) {
        switch (this.kind) {
            case 1:
                int ordinal = phase.ordinal();
                if (ordinal == 0) {
                    FadeData fade = this.enterTransition.effects.fade;
                    return Float.valueOf(fade != null ? fade.alpha : 1.0f);
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Reached only for an ordinal outside 0 to 2, which the three current
                        // phases never produce.
                        throw new NoWhenBranchMatchedException();
                    }
                    FadeData fade2 = this.exitTransition.effects.fade;
                    return Float.valueOf(fade2 != null ? fade2.alpha : 1.0f);
                }
                return Float.valueOf(1.0f);
            default:
                int ordinal2 = phase.ordinal();
                if (ordinal2 == 0) {
                    ScaleData scale = this.enterTransition.effects.scale;
                    return Float.valueOf(scale != null ? scale.scale : 1.0f);
                }
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ScaleData scale2 = this.exitTransition.effects.scale;
                    return Float.valueOf(scale2 != null ? scale2.scale : 1.0f);
                }
                return Float.valueOf(1.0f);
        }
    }

    /**
     * Picks the spec for a phase change. PreEnter to Visible uses the enter effect's transition,
     * and Visible to PostExit uses the exit effect's. Any other change, a missing effect or a null
     * transition falls back to b_2.b. Kind 0 reads the fade effect; every other kind reads scale.
     */
    public final AnimSpec specFor(PhaseChange state) {
        AnimSpec spec;
        switch (this.kind) {
            case 0:
                if (state.matches(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
                    FadeData fade = this.enterTransition.effects.fade;
                    return (fade == null || (spec = fade.transition) == null) ? androidx.compose.animation.b_2.b : spec;
                }
                if (!state.matches(TransitionPhase.Visible, TransitionPhase.PostExit)) {
                    return androidx.compose.animation.b_2.b;
                }
                FadeData fade2 = this.exitTransition.effects.fade;
                return (fade2 == null || (spec = fade2.transition) == null) ? androidx.compose.animation.b_2.b : spec;
            default:
                if (state.matches(TransitionPhase.PreEnter, TransitionPhase.Visible)) {
                    ScaleData scale = this.enterTransition.effects.scale;
                    return (scale == null || (spec = scale.transition) == null) ? androidx.compose.animation.b_2.b : spec;
                }
                if (!state.matches(TransitionPhase.Visible, TransitionPhase.PostExit)) {
                    return androidx.compose.animation.b_2.b;
                }
                ScaleData scale2 = this.exitTransition.effects.scale;
                return (scale2 == null || (spec = scale2.transition) == null) ? androidx.compose.animation.b_2.b : spec;
        }
    }

    @Override
    public final Object invoke(Object input) {
        // Kinds 0 and 2 expect a PhaseChange, and kind 1 and the default expect a TransitionPhase;
        // an argument of the wrong type fails the cast.
        switch (this.kind) {
            case 0:
                return specFor((PhaseChange) input);
            case 1:
                return floatFor((TransitionPhase) input);
            case 2:
                return specFor((PhaseChange) input);
            default:
                return floatFor((TransitionPhase) input);
        }
    }
}
