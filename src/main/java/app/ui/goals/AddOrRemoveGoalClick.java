/*
 * A stateless AuthProvider with one shared instance, where any two AddOrRemoveGoalClick objects
 * are equal and share one fixed hash.
 */
package app.ui.goals;

public final class AddOrRemoveGoalClick extends AuthProvider {

    public static final AddOrRemoveGoalClick instance = new AddOrRemoveGoalClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AddOrRemoveGoalClick)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 953242509;
    }

    @Override
    public final String toString() {
        // It has no fields, so only the name prints.
        return "AddOrRemoveGoalClick";
    }
}
