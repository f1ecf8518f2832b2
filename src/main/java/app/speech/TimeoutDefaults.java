package app.speech;

public abstract class TimeoutDefaults {

    static {
        // Reading the companion initializes the duration class before converting.
        final kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        // Built from 25 and SECONDS once, when the class loads.
        SESSION_TIMEOUT = kotlin.time.DurationKt.toDuration(25, kotlin.time.DurationUnit.SECONDS);
    }

    public static final long SESSION_TIMEOUT;
}
