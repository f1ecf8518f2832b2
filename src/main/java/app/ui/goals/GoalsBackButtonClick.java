/*
 * A stateless AuthProvider kept as one shared instance and equal to any object of its own class.
 */
package app.ui.goals;

public final class GoalsBackButtonClick extends AuthProvider {

    public static final GoalsBackButtonClick instance = new GoalsBackButtonClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof GoalsBackButtonClick;
    }

    @Override
    public final int hashCode() {
        return -216653425;
    }

    @Override
    public final String toString() {
        // Prints the same text as HomeBackButtonClick, though the two never compare equal.
        return "BackButtonClick";
    }
}
