/*
 * Replays one of several action-button composables with arguments captured at construction, so the
 * call can be made again later by whoever holds this Function2. The constructor stores a modifier,
 * a click callback, a changed mask, flags and a kind selector. invoke unboxes its arguments and
 * hands off to render, which switches on kind to choose the target button function. Every target
 * receives the same five arguments: the modifier, onClick, the composer given to invoke, the
 * stored changed mask with its lowest bit set and passed through ComposerUtils.updateChangedFlags,
 * and the stored flags.
 */
package app.composables;

import lambdas.LambdaBase;

import storage.AppFilesDirs;

import composition.Composer;
import composition.ComposerUtils;

import speech.ViewEvent;

import executors.OnboardingViewEvent;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

public final class ActionButtonContent extends LambdaBase implements Function2 {
    /**
     * Selects the button function in render. Values 0 through 8 map to the named cases, and any
     * other value, negative ones included, falls through to defaultActionButton.
     */
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Changed mask recorded when this object was built; render forwards a copy with bit 0 forced
     * on rather than the value given to invoke.
     */
    public final int changed;
    public final int flags;

    public ActionButtonContent(Modifier modifier, Function0 onClick, int changed, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Reads every forwarded value from the fields. For example, kind 3 with changed 6 calls
     * iconActionButton with updateChangedFlags(7), and kind 12 calls defaultActionButton.
     */
    public final void render(Composer composer, int unused) {
        int kind = this.kind;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        int flags = this.flags;
        int changed = this.changed;
        switch (kind) {
            case 0:
                // OR-ing with 1 sets only the lowest bit: 6 becomes 7, while 7 stays 7.
                AppFilesDirs.primaryActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
            case 1:
                ViewEvent.secondaryActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
            case 2:
                CoroutineLauncher.tertiaryActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
            case 3:
                CoroutineLauncher.iconActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
            case 4:
                CoroutineLauncher.textActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
            case 5:
                OnboardingViewEvent.closeActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
            case 6:
                OnboardingViewEvent.backActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
            case 7:
                OnboardingViewEvent.shareActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
            case 8:
                OnboardingViewEvent.moreActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
            default:
                ViewEvent.defaultActionButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (kind) {
            case 0:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            case 2:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            case 3:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            case 4:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            case 5:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            case 6:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            case 7:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            case 8:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) composer, ((Number) changedValue).intValue());
                return Unit.INSTANCE;
        }
    }
}
