package app.credits

import app.analytics.events.AnalyticsDispatcher
import app.auth3.ExerciseCreditRepository
import kotlinx.coroutines.CoroutineScope

/**
 * What a finished session needs to redeem one of the user's exercise credits: the app scope the
 * redemption runs in, after the session screen is gone, and the credits repository, and the analytics the redemption is reported to.
 * CreditCleanupCoroutine picks and redeems the credit.
 */
class RedeemCreditUseCase(
    val appScope: CoroutineScope,
    val exerciseCreditRepository: ExerciseCreditRepository,
    val analytics: AnalyticsDispatcher,
)
