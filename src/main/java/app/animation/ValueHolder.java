package app.animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueHolder implements ValueSource {
    /**
     * Starts at Color(0UL). The never-equal policy notifies readers on every write, even a
     * write of the same color.
     */
    public final MutableState animatable = ValueSourceKt.colorStateOf(0L, SnapshotStateKt.neverEqualPolicy());
}
