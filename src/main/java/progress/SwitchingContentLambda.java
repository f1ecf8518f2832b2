/*
 * Replays one of two ViewEvent render calls with stored arguments. Kind 0 treats value as an array
 * of Pair and calls renderPairs; any other kind treats it as a ComposeCounter and calls
 * renderCounter. Both paths share width, color, elevation and modifier, and both derive the
 * changed flags from the stored changed with bit 0 set. invoke unboxes its second argument and
 * defers to render, which ignores that int.
 */
package progress;

import androidx.compose.ui.Modifier;

import graphics.ComposeCounter;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.LambdaBase;

import runtime.Composer;
import runtime.ComposerUtils;

import speech.ViewEvent;

public final class SwitchingContentLambda extends LambdaBase implements Function2 {
    public final float width;

    public final Object value;

    public final long color;

    public final float elevation;

    public final Modifier modifier;

    public final int kind;
    public final int changed;
    public final int changedDefault;

    public SwitchingContentLambda(float width, Object value, long color, float elevation, Modifier modifier, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.width = width;
        this.value = value;
        this.color = color;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Computed before the switch because both branches forward the same adjusted flags and the
        // stored changedDefault.
        int k = ComposerUtils.updateChangedFlags(changed | 1);
        long color = this.color;
        int patch = changedDefault;

        switch (kind) {
            case 0: {
                Pair[] pairs = (Pair[]) value;
                // The renderer receives a copy, not the captured array; the cast back to Pair[]
                // holds because Arrays.copyOf keeps the source array's runtime component type.
                Object[] copiedArray = Arrays.copyOf(pairs, pairs.length);

                ViewEvent.renderPairs(width, (Pair[]) copiedArray, color, elevation, modifier, composer, k, patch);
            } break;
            default: {
                ComposeCounter counter = (ComposeCounter) value;
                ViewEvent.renderCounter(width, counter, color, elevation, modifier, composer, k, patch);
            } break;
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            default: {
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
