/*
 * Composable callback that re-invokes one of two UI functions with arguments captured at
 * construction. The constructor used fixes kind: the Function1 form sets 0 and renders legal
 * links, the Modifier form sets 1 and shows an animated image. invoke casts its arguments and
 * forwards them to renderContent, which does the branching.
 */
package welveto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.login2.BannerComponents;

import buttons.ButtonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DelegatingComposable extends Lambda implements Function2 {
    /**
     * Holds a Function1 when kind is 0 and a Modifier otherwise; renderContent casts it to match.
     */
    public final Object content;
    public final int defaults;
    public final int changed;
    public final int value;
    public final int kind;

    public final void renderContent(Composer composer, int changed) {
        switch (this.kind) {

            case 0:
                // Flags come from the stored changed field with its lowest bit set, passed through
                // updateChangedFlags.
                ButtonBuilder.legalLinks((Function1) this.content, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;


            // Any kind other than 0 takes this branch, so content must then be a Modifier.
            default:
                BannerComponents.showAnimatedImage(this.value, (Modifier) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
    }

    public DelegatingComposable(Function1 function1, int value, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.content = function1;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    public DelegatingComposable(int value, int changed, int defaults, Modifier modifier) {
        super(2);
        this.kind = 1;
        this.value = value;
        this.content = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                this.renderContent((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;

            default:
                this.renderContent((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
