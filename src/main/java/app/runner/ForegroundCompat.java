package app.runner;

public abstract class ForegroundCompat {
    // 1 removes the notification, 2 detaches it from the service.
    public static void stopForegroundCompat(PlaybackService service, boolean removeNotification) {
        // Uses the int-flag overload of Service.stopForeground, present from API 24.
        service.stopForeground(removeNotification ? 1 : 2);
    }
}
