/*
 * Holds the arguments of one exercise-detail render call so the call can be made again later with
 * a new composer. The generic two-argument invoke unboxes the composer and int, then calls the
 * typed invoke. That method passes the stored state, both callbacks and both ints to
 * CoroutineLauncher.render. Both methods switch on lambdaId, but every branch does the same work.
 */
package app.ui.bindings;

import lambdas.LambdaBase;

import runtime.Composer;
import runtime.ComposerUtils;

import screens.CoroutineLauncher;

import app.ui.goals.ExerciseDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate extends LambdaBase implements Function2 {
    /**
     * Picks a branch in both invoke methods; every branch runs the same render call, so any value
     * gives the same result.
     */
    public final int lambdaId;
    public final ExerciseDetailState state;
    public final Function1 delegate;
    public final Function0 imageFetcher;
    /**
     * Changed-flag bits of the captured call; bit 0 is set on them before each new render.
     */
    public final int modifier;
    /**
     * Passed to render unchanged as its last argument.
     */
    public final int composition;

    public ComposableDelegate(ExerciseDetailState state, Function1 delegate, Function0 imageFetcher, int modifier, int composition, int lambdaId) {
        super(2);
        this.lambdaId = lambdaId;
        this.state = state;
        this.delegate = delegate;
        this.imageFetcher = imageFetcher;
        this.modifier = modifier;
        this.composition = composition;
    }

    // Recomposes the screen with the updated changed flags
    public final void invoke(Composer composer, int changed) {
        // The changed argument is ignored; the flags come only from the stored modifier field.
        int lambdaId = this.lambdaId;
        int modifier1 = modifier;
        switch (lambdaId) {
            case 0:
                {
                    // Example: modifier 4 becomes 4 | 1 = 5 before updateChangedFlags adjusts it,
                    // and modifier 5 stays 5.
                    int flags = ComposerUtils.updateChangedFlags(modifier1 | 1);
                    CoroutineLauncher.render(state, delegate, imageFetcher, composer, flags, composition);
                    return;
                }
            default:
                {
                    int flags = ComposerUtils.updateChangedFlags(modifier1 | 1);
                    CoroutineLauncher.render(state, delegate, imageFetcher, composer, flags, composition);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a Number, or the cast throws ClassCastException; the result
        // is always Unit.
        switch (lambdaId) {
            case 0:
                invoke((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
        }
    }
}
