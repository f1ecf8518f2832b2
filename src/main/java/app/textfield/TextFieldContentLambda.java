package app.textfield;

import kotlin.jvm.internal.Lambda;

import L.S1_2;
import androidx.compose.material3.TextFieldColors;

import androidx.compose.runtime.Composer;

import speech.ViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Composable body that takes the composer and the changed-bits int.
 */
public final class TextFieldContentLambda extends Lambda implements Function2 {

    public final boolean enabled;

    public final float minWidth;

    public final float maxWidth;

    public final boolean singleLine;

    public final MutableInteractionSource textState;

    public TextFieldContentLambda(boolean enabled, float minWidth, float maxWidth, boolean singleLine, MutableInteractionSource textState) {
        super(2);
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.singleLine = singleLine;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the changed bits masked with 11 equal 2 and the composer reports B(), the body is
        // skipped through P().
        if ((((Number) obj2).intValue() & 11) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        S1_2 defaults = S1_2.a;
        // Zero and negative widths give false. NaN gives true, because Float.compare orders NaN
        // above every other value.
        boolean hasBorder = Float.compare(this.minWidth, 0) > 0;
        TextFieldColors colors = ViewEvent.textFieldColors(this.enabled, hasBorder, composer);
        androidx.compose.foundation.shape.RoundedCornerShape shape = G.f_2.a(this.maxWidth);
        defaults.a(
                this.singleLine,
                this.enabled,
                this.textState,
                colors,
                shape,
                this.minWidth,
                this.minWidth,
                composer,
                12582912,
                0);
        return Unit.INSTANCE;
    }
}
