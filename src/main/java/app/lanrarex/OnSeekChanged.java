/*
 * PlayerAction carrying a seek position in timeMs, with value equality on that float.
 */
package app.lanrarex;

public final class OnSeekChanged extends PlayerAction {
    public final float timeMs;

    public OnSeekChanged(float f) {
        this.timeMs = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart. Float.hashCode
        // below agrees with it, so equal actions hash alike.
        return (obj instanceof OnSeekChanged) && Float.compare(this.timeMs, ((OnSeekChanged) obj).timeMs) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.timeMs);
    }

    @Override
    public final String toString() {
        return "OnSeekChanged(timeMs=" + this.timeMs + ")";
    }
}
