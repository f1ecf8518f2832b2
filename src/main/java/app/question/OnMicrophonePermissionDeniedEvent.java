/*
 * Exercise action sent when microphone access is denied. It carries one flag, and equality,
 * hashing and the string form depend on that flag alone.
 */
package app.question;

public final class OnMicrophonePermissionDeniedEvent extends ExerciseViewAction {
    public final boolean shouldShowRationale;

    public OnMicrophonePermissionDeniedEvent(boolean z) {
        this.shouldShowRationale = z;
    }

    /** Whether the system may still show its rationale, so asking again can prompt the user. */
    public final boolean getShowRationale() {
        return shouldShowRationale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and other types fail here; instances of this type match only when their flags
        // agree.
        if (!(o instanceof OnMicrophonePermissionDeniedEvent)) {
            return false;
        }
        OnMicrophonePermissionDeniedEvent other = (OnMicrophonePermissionDeniedEvent) o;
        return shouldShowRationale == other.shouldShowRationale;
    }

    @Override
    public final int hashCode() {
        // Only two hash values are possible, one for each flag state.
        return Boolean.hashCode(shouldShowRationale);
    }

    @Override
    public final String toString() {
        // Labels the field as shouldShowRationale, the field name, not the getter name.
        return "OnMicrophonePermissionDenied(shouldShowRationale=" + shouldShowRationale + ")";
    }
}
