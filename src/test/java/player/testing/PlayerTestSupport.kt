package player.testing

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where viewModelScope runs) until [condition] holds, or fails after [timeoutMs]. */
fun awaitMain(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("Condition not met within $timeoutMs ms")
        Thread.sleep(5)
    }
}

/** A preferences DataStore in a fresh temporary file. */
fun newDataStore(): DataStore<Preferences> {
    val dir = Files.createTempDirectory("player-store").toFile()
    return PreferenceDataStoreFactory.create(produceFile = { File(dir, "store.preferences_pb") })
}
