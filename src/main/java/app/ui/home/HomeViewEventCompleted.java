/*
 * A stateless DetailsAction reached through one instance, with equality depending on class alone.
 */
package app.ui.home;

public final class HomeViewEventCompleted extends DetailsAction {

    public static final HomeViewEventCompleted instance = new HomeViewEventCompleted();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof HomeViewEventCompleted;
    }

    @Override
    public final int hashCode() {
        // Fixed, in line with equals.
        return -1848907155;
    }

    @Override
    public final String toString() {
        // Prints the same as GoalsViewEventCompleted, but equals still separates them.
        return "ViewEventCompleted";
    }
}
