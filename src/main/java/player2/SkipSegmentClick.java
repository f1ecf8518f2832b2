/*
 * Stateless singleton ViewAction; INSTANCE is the only value the private constructor allows, so
 * equality is by type.
 */
package player2;

public final class SkipSegmentClick extends ViewAction {
    public final static SkipSegmentClick INSTANCE = new SkipSegmentClick();

    private SkipSegmentClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipSegmentClick)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash agrees with equals for this single-valued type.
     */
    public final int hashCode() {
        return -1763948410;
    }

    public final String toString() {
        return "SkipSegmentClick";
    }
}
