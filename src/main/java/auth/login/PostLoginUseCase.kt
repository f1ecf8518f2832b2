/*
 * Refreshes subscription data, fetches the post assessment, identifies the user to analytics,
 * fetches a speech access token, flushes cached analytics events and syncs credits, in that order.
 * Each suspend call finishes before the next starts, so one that throws skips the rest.
 */
package auth.login

import app.analytics.events.AnalyticsDispatcher
import app.auth3.FirebaseAccountSource
import app.auth3.SessionRepository
import app.credits.CreditsSyncUseCase
import subscription.RefreshSubscriptionDataUseCase as FirestoreDataSource
import eventcache.SendCachedAnalyticsEventsUseCase as AnalyticsFlusher
import flow.SpeechTokenProvider

// Runs the follow-up steps after a user has signed in
class PostLoginUseCase(
    private val authRepository: FirebaseAccountSource,
    private val sessionRepository: SessionRepository,
    private val googleCloudTokenService: SpeechTokenProvider,
    private val sendCachedAnalyticsEventsUseCase: AnalyticsFlusher,
    private val analytics: AnalyticsDispatcher,
    private val refreshSubscriptionDataUseCase: FirestoreDataSource,
    private val addSavedCreditsUseCase: CreditsSyncUseCase,
) {
    suspend fun runPostLoginSteps() {
        // Without a current user, none of the steps run.
        val user = authRepository.currentUser() ?: return

        refreshSubscriptionDataUseCase()
        sessionRepository.fetchPostAssessment()
        // Null uid or email are passed as empty strings.
        analytics
            .identifyUser(user.uid ?: "", user.email ?: "", false)
        googleCloudTokenService.getValidAccessToken()
        sendCachedAnalyticsEventsUseCase()

        addSavedCreditsUseCase.syncCredits()
    }
}
