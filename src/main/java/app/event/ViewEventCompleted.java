/*
 * Singleton VerifyEmailEvent with no fields. Any two instances are equal, and hashCode and
 * toString are constants.
 */
package app.event;

public final class ViewEventCompleted extends VerifyEmailEvent {
    public static final ViewEventCompleted instance = new ViewEventCompleted();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ViewEventCompleted)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with the type-only equals above.
        return 198631325;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }
}
