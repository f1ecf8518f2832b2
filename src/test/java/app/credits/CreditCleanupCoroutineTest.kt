/*
 * Checks that running CreditCleanupCoroutine for the exercise relax redeems only the credit
 * listing relax, not one with an empty list. It also checks that a single exercise_credit_redeemed
 * event is tracked. ExerciseCreditRepository takes the signed-in user from the auth repository and
 * one FirestoreCreditRepository in all three of its credit roles.
 */
package app.credits

import app.auth3.ExerciseCreditRepository
import app.coroutine.continuations.FirestoreCreditRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.PaymentsTestEnv

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditCleanupCoroutineTest {
    private val env = PaymentsTestEnv()

    @Test
    fun finishedExerciseRedeemsOnlyTheCreditForItsOwnExercise() = runBlocking {
        env.signIn("cleanup@app.example")
        val credits = FirestoreCreditRepository(env.firestoreDataSource)
        val repository = ExerciseCreditRepository(env.authRepository, credits, credits, credits)
        repository.createCredit("https://app.example/credit/any-1", emptyList())
        repository.createCredit("https://app.example/credit/calm-7", listOf("relax"))

        CreditCleanupCoroutine(RedeemCreditUseCase(CoroutineScope(Dispatchers.IO), repository, env.analytics), "relax").run()

        val redeemed = repository.getExerciseCredits().filter { it.isRedeemed }.map { it.url }
        assertEquals(listOf("https://app.example/credit/calm-7"), redeemed)
        // Only events ending in _redeemed are compared, so other tracked events do not affect the
        // result.
        assertEquals(listOf("exercise_credit_redeemed"), env.tracker.names.filter { it.endsWith("_redeemed") })
    }
}
