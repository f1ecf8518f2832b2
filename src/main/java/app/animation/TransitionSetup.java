/*
 * Holds an enter/exit transition pair, a float state seeded with the starting progress, and a
 * visibility state that starts true with default settings.
 */
package app.animation;

import holders.StringResources;
import runtime.FloatHolder;

public final class TransitionSetup {
    public final EnterTransitionData enter;
    public final FloatHolder alphaState;
    public final ExitTransitionData exit;
    public final VisibilityState visibilityState;

    public TransitionSetup(EnterTransitionData enterTransitionData, ExitTransitionData exitTransitionData, float transitionPartialProgress, int i) {
        // Bit 4 of the mask means the progress argument was left out.
        transitionPartialProgress = (i & 4) != 0 ? 0.0f : transitionPartialProgress;
        this.enter = enterTransitionData;
        this.exit = exitTransitionData;
        // Example: mask 4 seeds the state with 0.0 whatever progress was passed, while mask 0
        // keeps a passed 0.5.
        this.alphaState = StringResources.floatStateOf(transitionPartialProgress);
        this.visibilityState = new VisibilityState(true, VisibilityDefaults.DEFAULT);
    }
}
