/*
 * Stateless singleton ViewAction; because the constructor is private, INSTANCE is the sole value
 * and any SkipNonInteractiveSegmentsClick equals another.
 */
package player2;

public final class SkipNonInteractiveSegmentsClick extends ViewAction {
    public final static SkipNonInteractiveSegmentsClick INSTANCE = new SkipNonInteractiveSegmentsClick();

    private SkipNonInteractiveSegmentsClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipNonInteractiveSegmentsClick)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash suits a type whose instances all compare equal.
     */
    public final int hashCode() {
        return -182448286;
    }

    public final String toString() {
        return "SkipNonInteractiveSegmentsClick";
    }
}
