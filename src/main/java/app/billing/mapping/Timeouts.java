package app.billing.mapping;

public abstract class Timeouts {
    // Three seconds as an encoded duration.
    public static final long timeout;

    static {
        kotlin.time.Duration.a_3 durationCompanion = kotlin.time.Duration.b;
        // Held as a Kotlin Duration's encoded long, not as a millisecond count.
        timeout = kotlin.time.DurationKt.toDuration(3, kotlin.time.DurationUnit.SECONDS);
    }
}
