package app.login.variant;

public abstract class TimeoutDefaults {
    /**
     * Default timeout of 6 seconds; the unit is given by the second argument.
     */
    public static final long DEFAULT_TIMEOUT = kotlin.time.DurationKt.toDuration(6, kotlin.time.DurationUnit.SECONDS);
}
