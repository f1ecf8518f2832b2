/*
 * Stateless credit action named for a completed view event, shared as one INSTANCE.
 */
package app.credit.state;

public final class ViewEventCompleted extends CreditAction {
    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewEventCompleted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Since any two ViewEventCompleted objects are equal here, they must all share this single
        // hash value.
        return 1842795624;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }
}
