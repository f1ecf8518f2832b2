package app.lanrarex;

public abstract class Delays {

    public static final long SEEK_DELAY;

    static {
        kotlin.time.Duration.a_3 timeSource = kotlin.time.Duration.b;
        // Seek delay of three seconds, kept as a long duration value.
        SEEK_DELAY = kotlin.time.DurationKt.toDuration(3, kotlin.time.DurationUnit.SECONDS);
    }
}
