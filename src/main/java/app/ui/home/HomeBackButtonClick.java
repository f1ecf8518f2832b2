/*
 * A stateless DetailsAction with one shared instance, where any HomeBackButtonClick equals any
 * other.
 */
package app.ui.home;

public final class HomeBackButtonClick extends DetailsAction {

    public static final HomeBackButtonClick instance = new HomeBackButtonClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof HomeBackButtonClick;
    }

    @Override
    public final int hashCode() {
        return -542785064;
    }

    @Override
    public final String toString() {
        // Same text as GoalsBackButtonClick, so the printed text alone cannot tell the two apart.
        return "BackButtonClick";
    }
}
