/*
 * Stateless singleton ViewAction; the private constructor leaves INSTANCE as the only value, so
 * any ErrorEmailLinkClick equals another.
 */
package player2;

public final class ErrorEmailLinkClick extends ViewAction {
    public final static ErrorEmailLinkClick INSTANCE = new ErrorEmailLinkClick();

    private ErrorEmailLinkClick() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEmailLinkClick)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash agrees with equals, because all instances are interchangeable.
     */
    public final int hashCode() {
        return -646580984;
    }

    public final String toString() {
        return "ErrorEmailLinkClick";
    }
}
