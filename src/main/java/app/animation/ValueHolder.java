package app.animation;

import colors.ColorValue;
import holders.StringResources;
import runtime.ObservableState;
import runtime.PolicyHolder;

public final class ValueHolder implements ValueSource {
    /**
     * Starts at ColorValue(0L). The never-equal policy notifies readers on every write, even a
     * write of the same color.
     */
    public final ObservableState animatable = StringResources.stateOf(new ColorValue(0L), PolicyHolder.NEVER_EQUAL);
}
