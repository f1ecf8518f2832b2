/*
 * Builds a three-second kotlin.time.Duration once, when the class loads. Duration is an inline
 * value class, so the field holds it as a long.
 */
package app.billing.mapping;

public abstract class Timeouts {
    // Three seconds as an encoded duration.
    public static final long timeout;

    static {
        kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
        timeout = kotlin.time.DurationKt.toDuration(3, kotlin.time.DurationUnit.SECONDS);
    }
}
