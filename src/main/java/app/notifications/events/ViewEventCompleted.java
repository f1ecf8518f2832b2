/*
 * Singleton notification event that counts any ViewEventCompleted as equal and returns a fixed
 * hash.
 */
package app.notifications.events;

public final class ViewEventCompleted extends NotificationEvent {

    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewEventCompleted;
    }

    @Override
    public int hashCode() {
        return -322405514;
    }

    public String toString() {
        return "ViewEventCompleted";
    }
}
