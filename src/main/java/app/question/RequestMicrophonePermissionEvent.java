/*
 * Stateless screen event shared as one instance, with type-only equality.
 */
package app.question;


public final class RequestMicrophonePermissionEvent extends ScreenComposables {
    public static final RequestMicrophonePermissionEvent INSTANCE = new RequestMicrophonePermissionEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Anything not of this type, including null, is unequal.
        if (!(o instanceof RequestMicrophonePermissionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash is enough, because all instances compare equal.
        return -1320693466;
    }

    @Override
    public final String toString() {
        return "RequestMicrophonePermission";
    }
}
