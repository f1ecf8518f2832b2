/*
 * Shared event named "push_notification_prompt", holding the empty params map supplied by the
 * one-argument AnalyticsEvent constructor.
 */
package app.analytics.events;

public final class PushNotificationPrompt extends AnalyticsEvent {

    public static final PushNotificationPrompt INSTANCE = new PushNotificationPrompt("push_notification_prompt");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type-only equality: all PushNotificationPrompt objects match regardless of name or
        // params, and the constant hash keeps that consistent.
        if (!(other instanceof PushNotificationPrompt)) {
            return false;
        }
        PushNotificationPrompt that = (PushNotificationPrompt) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -97549728;
    }

    @Override
    public final String toString() {
        return "PushNotificationPrompt";
    }

    public PushNotificationPrompt(String name) {
        super(name);
    }

}
