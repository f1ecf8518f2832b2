/*
 * Stateless exercise action shared as a single instance, whose instances are all equal.
 */
package app.question;

public final class OnMicrophonePermissionGrantedEvent extends ExerciseViewAction {
    public static final OnMicrophonePermissionGrantedEvent INSTANCE = new OnMicrophonePermissionGrantedEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With no fields, a matching type alone makes two objects equal.
        if (!(o instanceof OnMicrophonePermissionGrantedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing consistent with the type-only equality.
        return 154587745;
    }

    @Override
    public final String toString() {
        return "OnMicrophonePermissionGranted";
    }
}
