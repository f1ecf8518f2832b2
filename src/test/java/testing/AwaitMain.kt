package testing

import android.os.Looper
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, failing after [timeoutMs] of wall time. */
fun awaitMain(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Moves the main looper's clock on too, so delays on the main thread run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("Condition not met within $timeoutMs ms")
        Thread.sleep(5)
    }
}
