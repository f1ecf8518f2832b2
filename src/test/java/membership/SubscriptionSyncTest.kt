/*
 * Tests SubscriptionSync.checkGracePeriod against a Firestore user whose purchase date is set some
 * days back. Each test signs in through the inherited env, merges purchase info into the user
 * document, runs the check with either a held subscription or null, then reads
 * didSubscriptionTrialConvert back and inspects the tracker's event names. The cases place the
 * grace boundary after 6 days and at or before 8: at 8 days the result is recorded as true or
 * false, and at 6 days nothing is written or logged.
 */
package membership

import app.billing.mapping.MappingFunction
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.PurchaseInfoEntity
import com.zalvara.reverihealth.core.database.entity.UserEntity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import subscription.Subscription

/** The trial-conversion check the main screen's subscription refresh ends with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionSyncTest : SubscriptionTestEnv() {
    private val sync = SubscriptionSync(analytics, subscriptionRepository, authRepository, MappingFunction(4))
    private val monthly = Subscription("Premium", Subscription.Source.Evvetia, "solora_monthly", price = 999, currency = "EUR")

    /** The signed-in user bought [MONTHLY] [daysAgo] days ago. */
    private fun purchased(email: String, daysAgo: Long): String {
        val uid = signIn(email)
        // 86,400,000 ms is one day, so daysAgo = 8 gives a date 691,200,000 ms before now.
        val at = Date(System.currentTimeMillis() - daysAgo * 86_400_000L)
        runBlocking {
            // Merge keeps the document's other fields; the trailing lambda returns its argument
            // unchanged.
            firestoreDataSource.saveUser(uid, UserEntity(purchaseInfo = PurchaseInfoEntity(MONTHLY, at)), SetOptions.merge()) { it }
        }
        return uid
    }

    /**
     * Null means the flag was never written, which is how the within-grace test tells "not synced"
     * from false.
     */
    private fun converted(uid: String) = runBlocking { userRepository.fetchPurchaseInfo(uid)?.didSubscriptionTrialConvert }

    @Test
    fun aSubscriptionStillHeldAfterTheGracePeriodIsRecordedAsConverted() {
        val uid = purchased("converted@example.com", daysAgo = 8)
        runBlocking { sync.checkGracePeriod(monthly) }
        assertEquals(true, converted(uid))
        assertTrue(tracker.names.containsAll(listOf("user_trial_converted", "user_trial_converted_monthly")))

        // Once recorded, a later start logs nothing again.
        tracker.names.clear()
        runBlocking { sync.checkGracePeriod(monthly) }
        assertTrue(tracker.names.isEmpty())
    }

    @Test
    fun noSubscriptionAfterTheGracePeriodIsRecordedAsNotConverted() {
        val uid = purchased("cancelled@example.com", daysAgo = 8)
        runBlocking { sync.checkGracePeriod(null) }
        assertEquals(false, converted(uid))
        assertEquals(listOf("user_trial_not_converted"), tracker.names)
    }

    @Test
    fun withinTheGracePeriodNothingIsSynced() {
        val uid = purchased("trial@example.com", daysAgo = 6)
        runBlocking { sync.checkGracePeriod(monthly) }
        assertNull(converted(uid))
        assertFalse(tracker.names.any { it.startsWith("user_trial") })
    }

    private companion object {
        const val MONTHLY = "solora_monthly"
    }
}
