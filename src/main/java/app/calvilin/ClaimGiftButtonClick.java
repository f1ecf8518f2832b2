/*
 * Stateless event shared through the single INSTANCE; equals accepts any ClaimGiftButtonClick, so
 * all instances compare equal, and hashCode returns one fixed constant to stay consistent with
 * that.
 */
package app.calvilin;

public final class ClaimGiftButtonClick
extends CalviLinEvent {
    public static final ClaimGiftButtonClick INSTANCE = new ClaimGiftButtonClick();

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ClaimGiftButtonClick)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -20516347;
    }

    @Override
    public final String toString() {
        return "ClaimGiftButtonClick";
    }
}
