/*
 * Stateless exercise action used as one shared instance.
 */
package app.question;

public final class OnGrantPermissionClickEvent extends ExerciseViewAction {
    public static final OnGrantPermissionClickEvent INSTANCE = new OnGrantPermissionClickEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality needs only a matching type, because there is no state to compare.
        if (!(o instanceof OnGrantPermissionClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, matching the rule that all instances are equal.
        return 1508373662;
    }

    @Override
    public final String toString() {
        return "OnGrantPermissionClick";
    }
}
