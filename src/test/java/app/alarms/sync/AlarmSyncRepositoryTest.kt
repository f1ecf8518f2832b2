/*
 * Checks that syncFlow asks for a refresh with no token, asks for none while the stored expiry is
 * in the future, and asks again once the expiry has passed.
 */
package app.alarms.sync

import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The speech token store: a stored token is used until its expiry, then a refresh is due. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlarmSyncRepositoryTest {
    private val repository = AlarmSyncRepository(RuntimeEnvironment.getApplication())

    @Test
    fun tokenBeforeExpiryIsUsedAndAfterExpiryNeedsRefresh() = runBlocking {
        // An empty store counts as needing a refresh.
        assertEquals(true, repository.syncFlow.first())

        repository.dataStore.edit {
            it[accessTokenKey] = "token-1"
            // The expiry is one minute ahead of now, written in epoch milliseconds.
            it[expireInKey] = System.currentTimeMillis() + 60_000
        }
        assertEquals(false, repository.syncFlow.first())
        assertEquals("token-1", repository.syncState.first().second)

        // An expiry one millisecond in the past is enough to turn syncFlow back to true.
        repository.dataStore.edit { it[expireInKey] = System.currentTimeMillis() - 1 }
        assertEquals(true, repository.syncFlow.first())
    }
}
