package app.animation;

import androidx.compose.ui.graphics.Color;
import holders.StringResources;
import androidx.compose.runtime.MutableState;
import runtime.PolicyHolder;

public final class ValueHolder implements ValueSource {
    /**
     * Starts at Color(0L). The never-equal policy notifies readers on every write, even a
     * write of the same color.
     */
    public final MutableState animatable = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(0L), PolicyHolder.NEVER_EQUAL);
}
