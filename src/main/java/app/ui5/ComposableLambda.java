/*
 * Adapts one of three composable render calls to a two-argument function. invoke unboxes the flags
 * and calls render, which uses kind to choose button, label or icon rendering in
 * CoroutineLauncher. Each choice receives the stored enabled flag, content, changed bits and
 * default value. Kinds 0 and 1 need content to be a Function0, and any other kind needs a
 * Modifier.
 */
package app.ui5;

import functions.LambdaBase;

import runtime.ComposerUtils;
import runtime.Composer;

import widgets.CoroutineLauncher;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda extends LambdaBase implements Function2 {
    public final int changed;
    public final Object content;
    public final int defaultValue;
    public final int kind;
    public final boolean enabled;

    public ComposableLambda(int changed, int defaultValue, int kind, Object content, boolean enabled) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultValue = defaultValue;
    }

    public final void render(Composer composer, int flags) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        int defaultValue = this.defaultValue;
        int changed = this.changed;
        Object content = this.content;
        // Each branch sets the low bit of changed; kind 0 passes the value straight through, while
        // the other kinds first run it through ComposerUtils.updateChangedFlags.
        switch (kind) {
            case 0:
                CoroutineLauncher.renderButton(enabled, (Function0) content, composer, changed | 1, defaultValue);
                return;
            case 1:
                CoroutineLauncher.renderLabel(enabled, (Function0) content, composer, ComposerUtils.updateChangedFlags(changed | 1), defaultValue);
                return;
            default:
                CoroutineLauncher.renderIcon(enabled, (Modifier) content, composer, ComposerUtils.updateChangedFlags(changed | 1), defaultValue);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        render((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
