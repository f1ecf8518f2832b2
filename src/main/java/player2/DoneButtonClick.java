/*
 * Stateless singleton ViewAction; since the constructor is private, INSTANCE is the sole value and
 * equals is a type check.
 */
package player2;

public final class DoneButtonClick extends ViewAction {
    public final static DoneButtonClick INSTANCE = new DoneButtonClick();

    private DoneButtonClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoneButtonClick)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash is fine, since any two DoneButtonClick values are equal.
     */
    public final int hashCode() {
        return -424856830;
    }

    public final String toString() {
        return "DoneButtonClick";
    }
}
