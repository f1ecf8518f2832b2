package app.login.variant;

public abstract class TimeoutDefaults {
    /**
     * Default timeout of 6 seconds, in milliseconds (what coroutine delay takes).
     */
    public static final long DEFAULT_TIMEOUT = java.util.concurrent.TimeUnit.SECONDS.toMillis(6);
}
