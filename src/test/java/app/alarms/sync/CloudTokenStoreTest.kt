/*
 * Checks that the Context.dataStore property reaches a single shared store, so a token and expiry
 * written through one access are read back through the next.
 */
package app.alarms.sync

import android.app.Application
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudTokenStoreTest {

    @Test
    fun tokenWrittenThroughOneContextAccessIsReadThroughTheNext() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.dataStore.edit {
            it[accessTokenKey] = "token"
            // 3600L is only a value to read back; no expiry check happens in this test.
            it[expireInKey] = 3600L
        }

        // assertSame proves both property accesses return the same instance, not just equal data.
        assertSame(context.dataStore, context.dataStore)
        val stored = context.dataStore.data.first()
        assertEquals("token", stored[accessTokenKey])
        assertEquals(3600L, stored[expireInKey])
    }
}
