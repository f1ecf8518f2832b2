/*
 * Stateless singleton ViewAction; the private constructor makes INSTANCE the only instance, so
 * equals just checks the type.
 */
package player2;

public final class ConfirmCloseClick extends ViewAction {
    public final static ConfirmCloseClick INSTANCE = new ConfirmCloseClick();

    private ConfirmCloseClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmCloseClick)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash stays consistent with equals, because all ConfirmCloseClick values are
     * equal.
     */
    public final int hashCode() {
        return 1949014078;
    }

    public final String toString() {
        return "ConfirmCloseClick";
    }
}
