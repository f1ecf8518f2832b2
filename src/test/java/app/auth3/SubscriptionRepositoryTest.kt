/*
 * Checks what SubscriptionRepository reports for a signed-in user. With no Evvetia permissions
 * there is no subscription and the state is Inactive. Once a test grants a premium_yearly trial
 * permission, the subscription carries that sku and the trial flag, and the state turns Active. A
 * licenseKey stored on the user's Firestore document is refused: it gives no subscription, stays
 * on the document and fires no redeemed event.
 */
package app.auth3

import io.evvetia.androidsdk.Evvetia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import payments.testing.permission
import subscription.ActiveState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionRepositoryTest {
    private val env = SubscriptionTestEnv()
    private val repository = env.subscriptionRepository

    @After
    fun tearDown() {
        // Clearing the test permissions keeps a grant made in one test out of the next.
        Evvetia.setPermissionsForTest(emptyList())
    }

    @Test
    fun userIsUnpaidUnlessATestGrantsPermissions() = runBlocking {
        env.signIn("unpaid@app.example")

        assertNull(repository.fetchUserSubscription(env.authRepository.currentUser()))
        assertEquals(ActiveState.Inactive, repository.subscriptionStateFlow.first())

        // The grant takes effect on the next fetch, without signing in again.
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly", trial = true)))
        val subscription = repository.fetchUserSubscription(env.authRepository.currentUser())!!

        assertEquals("premium_yearly", subscription.skuId)
        assertEquals(true, subscription.isInTrialPeriod)
        assertEquals(ActiveState.Active, repository.subscriptionStateFlow.first())
    }

    @Test
    fun licenceKeyIsRefusedAndGrantsNothing() = runBlocking {
        val uid = env.signIn("licence@app.example")
        env.firestore.collection("users").document(uid).set(mapOf("licenseKey" to "PADDLE-KEY-1")).await()

        assertNull(repository.fetchUserSubscription(env.authRepository.currentUser()))

        // The refused key is kept for the next fetch to try again; only an accepted key is removed.
        val user = env.firestore.collection("users").document(uid).get().await()
        assertEquals("PADDLE-KEY-1", user.get("licenseKey"))
        assertFalse("paddle_licensekey_redeemed" in env.tracker.names)
        // The subscription flow also stays empty after the refused key.
        assertTrue(repository.subscription.first() == null)
    }
}
