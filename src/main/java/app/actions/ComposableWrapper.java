/*
 * A two-argument callback that calls one of two ButtonBuilder composables again with the state,
 * onDone and flags it captured at construction, and returns Unit. The mode field chooses the
 * target: 0 calls EventEffect and any other value calls EventContent, whichever outer branch runs.
 */
package app.actions;

import lambdas.LambdaBase;

import composer.Composer;
import composer.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import buttons.ButtonBuilder;

import launcher.CoroutineLauncher;

public final class ComposableWrapper extends LambdaBase implements Function2 {
    public final int mode;
    /**
     * Captured flags. Each invoke passes them through ComposerUtils.updateChangedFlags with the
     * lowest bit set, so 4 becomes 5 and 5 stays 5.
     */
    public final int changedFlags;
    public final CoroutineLauncher state;
    public final Function0 onDone;

    public ComposableWrapper(CoroutineLauncher state, Function0 onDone, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int changedFlags = this.changedFlags;
        CoroutineLauncher state = this.state;
        Function0 onDone = this.onDone;
        int mode = this.mode;
        switch (mode) {
            case 0:
                {
                    // Both arguments are cast before any call. A first argument that is not a
                    // Composer, or a second that is not a Number, throws ClassCastException. The
                    // number's value is then discarded and never reaches the composable.
                    Composer composer = (Composer) o;
                    ((Number) o1).intValue();
                    switch (mode) {
                        case 0:
                            ButtonBuilder.EventEffect(state, onDone, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                            break;
                        default:
                            ButtonBuilder.EventContent(state, onDone, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                            break;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Number) o1).intValue();
                    switch (mode) {
                        case 0:
                            ButtonBuilder.EventEffect(state, onDone, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                            break;
                        default:
                            ButtonBuilder.EventContent(state, onDone, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                            break;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
