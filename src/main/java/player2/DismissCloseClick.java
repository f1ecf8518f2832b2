/*
 * Stateless singleton ViewAction; INSTANCE is the only instance the private constructor allows, so
 * equality is by type alone.
 */
package player2;

public final class DismissCloseClick extends ViewAction {
    public final static DismissCloseClick INSTANCE = new DismissCloseClick();

    private DismissCloseClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissCloseClick)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash is consistent with equals here, as all instances compare equal.
     */
    public final int hashCode() {
        return -288247928;
    }

    public final String toString() {
        return "DismissCloseClick";
    }
}
