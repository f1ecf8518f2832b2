/*
 * Combines three de-duplicated inputs into one guide-state flow: the onboarding flag from the
 * onboarding store, the current guide from the repository, and the subscription flag. It maps them
 * through GuideStateLambda in check mode. optInToGuide logs the guide id, calls the opt-in use
 * case, and then records an analytics screen view.
 */
package app.coroutines2

import app.analytics.events.GuideOptInOnboarding
import app.analytics.events.AnalyticsDispatcher
import app.auth3.SubscriptionRepository
import app.auth3.SubscriptionRepositoryImpl
import app.exercise.model.EvvoFen
import app.exercise.model.EvvoFenId
import app.flow.FlowExtensions
import app.flow3.DataStoreHolder
import app.logging.Logger
import com.bumptech.glide.f_2
import com.google.protobuf.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EvvoFenController(
    val appScope: CoroutineScope,
    val onboardingStore: DataStoreHolder,
    val optInToEvvoFenUseCase: v_2,
    val analytics: AnalyticsDispatcher,
    subscriptionRepository: SubscriptionRepository,
    evvoFenRepository: f_2,
) {

    /**
     * Kind 1 selects the check path, which yields a Pair of show-guide flag and guide content. The
     * outer distinctUntilChanged drops repeated equal pairs.
     */
    val guideState: Flow<Any?> = FlowExtensions.distinctUntilChanged(
        FlowExtensions.combine(
            FlowExtensions.distinctUntilChanged(onboardingStore.onboardingFlag as Flow<Boolean>),
            FlowExtensions.distinctUntilChanged(evvoFenRepository.j as Flow<EvvoFen?>),
            FlowExtensions.distinctUntilChanged((subscriptionRepository as SubscriptionRepositoryImpl).subscriptionFlag),
            GuideStateLambda(1, this)
        )
    )

    suspend fun optInToGuide(guideId: EvvoFenId) {
        val message = "Opting in the user into the guide after Onboarding: ${guideId.id}"
        Logger.instance.info(message)

        // The analytics event is logged only after this call returns. If it throws, no screen view
        // is recorded.
        optInToEvvoFenUseCase.m(guideId.id)
        analytics.logScreenView(GuideOptInOnboarding(guideId.id))
    }
}
