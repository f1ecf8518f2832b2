/*
 * A DetailsAction with no state, used through one instance and equal to any TipsCardClick.
 */
package app.ui.home;

public final class TipsCardClick extends DetailsAction {

    public static final TipsCardClick instance = new TipsCardClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof TipsCardClick;
    }

    @Override
    public final int hashCode() {
        return 256316937;
    }

    @Override
    public final String toString() {
        // Returns the class name as fixed text.
        return "TipsCardClick";
    }
}
