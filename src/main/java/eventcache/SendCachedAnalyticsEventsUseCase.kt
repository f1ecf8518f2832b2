package eventcache

/**
 * Sends the analytics events cached while no one was signed in.
 */
fun interface SendCachedAnalyticsEventsUseCase {
    suspend operator fun invoke()
}
