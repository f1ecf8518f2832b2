package app.lanrarex;

public abstract class Delays {

    public static final long SEEK_DELAY;

    static {
        kotlin.time.a_2.a_3 timeSource = kotlin.time.a_2.b;
        // Seek delay of three seconds, kept as a long duration value.
        SEEK_DELAY = kotlin.time.b_2.g(3, Si.b_2.SECONDS);
    }
}
