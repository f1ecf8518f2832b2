/*
 * On each back press, reads the current value of the state and invokes it as a no-argument
 * function, so replacing that value changes the action without re-registering the callback.
 */
package app.ui5;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallback extends OnBackPressedCallback {
    public final State callbackState;

    public BackCallback(boolean enabled, MutableState state) {
        super(enabled);
        this.callbackState = state;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
