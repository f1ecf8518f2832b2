package app.ui5;

import runtime.AlphaState;
import runtime.MutableState;

import androidx.activity.q_2;

import kotlin.jvm.functions.Function0;

public final class BackCallback extends q_2 {
    public final AlphaState callbackState;

    public BackCallback(boolean enabled, MutableState state) {
        super(enabled);
        this.callbackState = state;
    }

    /**
     * Reads the Function0 from state on each call, so replacing the value needs no new callback.
     */
    @Override
    public final void a() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
