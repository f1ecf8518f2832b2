/*
 * A stateless AuthProvider with a single shared instance, where every object of this class equals
 * every other.
 */
package app.ui.goals;

public final class GoalsViewEventCompleted extends AuthProvider {

    public static final GoalsViewEventCompleted instance = new GoalsViewEventCompleted();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof GoalsViewEventCompleted;
    }

    @Override
    public final int hashCode() {
        return -1277273258;
    }

    @Override
    public final String toString() {
        // Shares this text with HomeViewEventCompleted, so only the class tells them apart.
        return "ViewEventCompleted";
    }
}
