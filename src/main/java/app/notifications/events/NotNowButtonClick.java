/*
 * Singleton notification event. Its equals accepts any NotNowButtonClick and its hashCode is a
 * fixed constant, so all instances are treated as one value.
 */
package app.notifications.events;

public final class NotNowButtonClick extends NotificationEvent {
    public boolean equals(Object other) {
        if (!(other instanceof NotNowButtonClick)) return false;
        NotNowButtonClick o = (NotNowButtonClick)other;
        return true;
    }

    public int hashCode() {
        return -28850733;
    }

    public String toString() {
        return "NotNowButtonClick";
    }

    public static final NotNowButtonClick INSTANCE = new NotNowButtonClick();
}
