/*
 * Compose content lambda that builds text-field colours and a shape from its captured values and
 * passes them to S1_2.a's a method. When the composer reports it can skip, it skips instead and
 * emits nothing.
 */
package app.textfield;

import Eh.p_2;

import L.S1_2;
import L.T2_2;

import O.q_2;

import speech.ViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y.m_2;

public final class TextFieldContentLambda extends p_2 implements Function2 {

    public final boolean enabled;

    public final float minWidth;

    public final float maxWidth;

    public final boolean singleLine;

    public final m_2 textState;

    public TextFieldContentLambda(boolean enabled, float minWidth, float maxWidth, boolean singleLine, m_2 textState) {
        super(2);
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.singleLine = singleLine;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.m_2 composer = (O.m_2) obj;
        // Skipping is only considered when the changed flags masked with 11 equal exactly 2. For
        // example, 6 & 11 = 2 allows a skip, but 3 & 11 = 3 always renders.
        if ((((Number) obj2).intValue() & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        S1_2 defaults = S1_2.a;
        // Float.compare treats NaN as greater than 0, so a NaN minWidth also gives true; 0 or a
        // negative value gives false.
        boolean hasBorder = Float.compare(this.minWidth, 0) > 0;
        T2_2 colors = ViewEvent.textFieldColors(this.enabled, hasBorder, composer);
        G.e_2 shape = G.f_2.a(this.maxWidth);
        // minWidth is passed in both size slots, and the flag ints 12582912 and 0 are passed on
        // unchanged.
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
