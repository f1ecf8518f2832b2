/*
 * Runs sign-in end to end under the StartTestApplication component. A credit link is stored while
 * signed out. A sign-in link for the pending email is then requested and read back from the
 * FirebaseAuth log, and MainActivity is started with it as a VIEW intent. The test waits for the
 * post-login steps to clear the stored credits, then reads the credit document for the signed-in
 * user.
 */
package auth.login

import android.content.Intent
import android.net.Uri
import app.alarms.sync.AppStartStore
import app.credits.RemoveCreditUseCase
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.StartTestApplication
import home.testing.HomeTestEnv
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testing.awaitMain

/** Signing in on the login screen runs the post-login steps: the credit saved while signed out reaches the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class PostLoginStepsTest {
    private val env = HomeTestEnv()
    /**
     * This is a getter, so each read takes the application Robolectric created for the running
     * test.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as StartTestApplication).component

    /**
     * Destroys the activities StartLauncher started and unpauses the choreographer it paused, so
     * compositions do not outlive the test.
     */
    @After
    fun closeActivities() = StartLauncher.closeActivities()

    @Test
    fun aCreditSavedBeforeSignInIsAddedToTheAccount() {
        val email = "credit-reader@example.com"
        val store = component.appStartStore
        val link = runBlocking {
            RemoveCreditUseCase(store, env.analytics).removeCredit("https://applink.example/credit/gift-123", "ex-1, ex-2")
            store.savePendingEmail(email)
            component.authRepository().sendSignInLinkToEmail2(email)
            // last throws if no log entry matches. The link is the text after the first ": ",
            // which directly follows the email.
            ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
        }
        StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        // The last post-login step clears the saved credits once they are added.
        awaitMain(60_000) { runBlocking { store.dataStore.data.first()[AppStartStore.creditsKey] == null } }
        // The credit link's last path segment becomes the document id. currentUser!! fails if the
        // activity has not signed the user in.
        val credit = runBlocking { env.firestoreDataSource.getCreditsCollection(env.auth.currentUser!!.uid).document("gift-123").get().await() }
        assertEquals(listOf("ex-1", "ex-2"), credit.get("validExerciseIds"))
    }
}
