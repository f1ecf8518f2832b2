/*
 * Singleton notification event that counts any TurnOnNotificationsButtonClick as equal and returns
 * a fixed hash.
 */
package app.notifications.events;

public final class TurnOnNotificationsButtonClick extends NotificationEvent {
    public static final TurnOnNotificationsButtonClick INSTANCE = new TurnOnNotificationsButtonClick();

    @Override
    public boolean equals(Object other) {
        return other instanceof TurnOnNotificationsButtonClick;
    }

    public int hashCode() {
        return -1630210198;
    }

    public String toString() {
        return "TurnOnNotificationsButtonClick";
    }
}
