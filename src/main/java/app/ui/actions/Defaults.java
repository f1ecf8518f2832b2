package app.ui.actions;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults {

    /**
     * Created once at class load and shared by every caller.
     */
    public static final ComposableLambdaImpl ANIMATED_CONTENT = new ComposableLambdaImpl(AnimatedVisibilityContent.INSTANCE, false, 968482133);
}
