package app.billing.mapping;

public abstract class Timeouts {
    // Three seconds as an encoded duration.
    public static final long timeout;

    static {
        kotlin.time.a_2.a_3 durationCompanion = kotlin.time.a_2.b;
        // Held as a Kotlin Duration's encoded long, not as a millisecond count.
        timeout = kotlin.time.b_2.g(3, Si.b_2.SECONDS);
    }
}
