/*
 * Stateless singleton ViewAction; the private constructor leaves INSTANCE as the only instance, so
 * equality reduces to a type check.
 */
package player2;

public final class CancelCloseClick extends ViewAction {
    public final static CancelCloseClick INSTANCE = new CancelCloseClick();

    private CancelCloseClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelCloseClick)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash is enough, because every CancelCloseClick compares equal.
     */
    public final int hashCode() {
        return -206421028;
    }

    public final String toString() {
        return "CancelCloseClick";
    }
}
