/*
 * A stateless DetailsAction with one shared instance, equal to every object of its class.
 */
package app.ui.home;

public final class BeginButtonClick extends DetailsAction {

    public static final BeginButtonClick instance = new BeginButtonClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof BeginButtonClick;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects hashing alike.
        return 1201646180;
    }

    @Override
    public final String toString() {
        return "BeginButtonClick";
    }
}
