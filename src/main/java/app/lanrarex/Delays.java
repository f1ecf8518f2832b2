/*
 * Holds a seek delay in milliseconds: three seconds through TimeUnit gives 3000.
 */
package app.lanrarex;

public abstract class Delays {

    public static final long SEEK_DELAY;

    static {
        kotlin.time.Duration.Companion timeSource = kotlin.time.Duration.Companion;
        SEEK_DELAY = java.util.concurrent.TimeUnit.SECONDS.toMillis(3);
    }
}
