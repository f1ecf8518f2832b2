package subscription

/**
 * Reloads the signed-in user's subscription from the purchase service.
 */
fun interface RefreshSubscriptionDataUseCase {
    suspend operator fun invoke()
}
