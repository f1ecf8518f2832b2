/*
 * Singleton ButtonEvent with no fields. Equality is by type alone, so any two instances are equal,
 * and hashCode returns one constant to match that equality.
 */
package checkemail;

public final class EmailNotReceivedButtonClick extends ButtonEvent {
    public static final EmailNotReceivedButtonClick INSTANCE = new EmailNotReceivedButtonClick();

    public String toString() {
        return "EmailNotReceivedButtonClick";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmailNotReceivedButtonClick;
    }

    @Override
    public int hashCode() {
        return -1064985930;
    }
}
