package app.speech;

public abstract class TimeoutDefaults {

    static {
        // Reading the companion initializes the duration class before converting.
        final kotlin.time.a_2.a_3 companion = kotlin.time.a_2.b;
        // Built from 25 and SECONDS once, when the class loads.
        SESSION_TIMEOUT = kotlin.time.b_2.g(25, Si.b_2.SECONDS);
    }

    public static final long SESSION_TIMEOUT;
}
