/*
 * Builds suspend lambdas used as flow steps: the first four emit into a FlowCollector, either one
 * wrapped value per upstream item or a whole inner flow through emitAll, and the last two fold a
 * new input into the current screen state. subscriptionOfferStep loads products for the
 * subscription's product type and decides whether a retention offer is emitted, and
 * retainOfferStep turns such a LoadState into the plan. Trackers passed in are shared mutable
 * state: each step tracks its event only while tracked is false, then sets it to true.
 */
package app.feature.flow

import X2.P0_2
import X2.P_2
import X2.W_2
import X2.X0_2
import X2.X_2
import X2.a0_2
import X2.h0_2
import X2.i0_2
import X2.k1_2
import X2.q_2
import Zi.H_2
import android.support.v4.media.session.t_2
import app.analytics.events.EvvoFenTips
import app.analytics.events.RetainSubscriberPromo
import app.data.history.ExerciseHistoryMapper
import app.data.repository.ExerciseRepositoryImpl
import app.exercise.model.EvvoFenProgress
import app.exercise.model.PaymentProduct
import app.exercise.model.SkuStore
import app.feedback.tracking.FeedbackStateTracker
import app.elneto.TipsState
import app.elneto.TipsViewEvent
import app.elneto.analytics.TipsTracker
import app.result.ErrorState
import app.result.LoadState
import app.result.Loading
import app.result.SuccessState
import app.work.RetainOfferEvent
import app.work.RetainOfferPlan
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel
import com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel.RetainOfferViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import subscription.PlanInfo
import subscription.Subscription
import subscription.flow.SubscriptionFlowProvider
import java.time.Instant
import java.time.temporal.ChronoUnit

internal object SuspendStepRunner {

    fun multicastStep(scope: H_2, tracker: Any?): suspend FlowCollector<P_2>.(P0_2) -> Unit = { pagingData ->
        T6.a_2.y(tracker)
        T6.a_2.y(null)
        emit(P_2(scope, pagingData))
    }

    /**
     * Each generation yields exactly one emitted value; without a remote accessor the snapshot's
     * events are used unchanged.
     */
    fun pagingDataStep(fetcher: i0_2, remoteAccessor: k1_2?): suspend FlowCollector<P0_2>.(W_2) -> Unit = { generation ->
        val snapshot = generation.a
        val pageEvents = if (remoteAccessor == null) {
            snapshot.l
        } else {
            // remote events are injected into the page events and stop with the generation's job
            r2.a_2.D(q_2(generation.c, h0_2(remoteAccessor, snapshot, t_2(23), null), null))
        }
        val events = X0_2(pageEvents, a0_2(2, null), 4)
        emit(P0_2(events, Q6.b_2(), X_2(generation.a)))
    }

    fun exerciseCompletedStep(
        repository: ExerciseRepositoryImpl,
        exerciseId: String,
    ): suspend FlowCollector<Boolean>.(String) -> Unit = { userId ->
        val firestore = repository.historyRemote.firestore
        val query = firestore.exerciseHistory(userId)
            .whereEqualTo("completed", true)
            .whereEqualTo("exercise.id", exerciseId)
            .limit(1L)
        val completed = firestore.observe(query, ExerciseHistoryMapper)?.map { it.isNotEmpty() } ?: flowOf(false)
        emitAll(completed)
    }

    fun subscriptionOfferStep(
        provider: SubscriptionFlowProvider,
    ): suspend FlowCollector<LoadState<PaymentProduct>?>.(Subscription?) -> Unit = { subscription ->
        val offerFlow = if (subscription == null) {
            // No subscription emits a single null, meaning no offer.
            flowOf(null)
        } else {
            val productType = provider.skuMapper.toProductType(subscription.productId)
            val products = provider.productRepository.getProducts(productType)
            // Only the first product counts; an empty success list maps to null, the same as no
            // offer.
            val offer = when (products) {
                is SuccessState -> products.data.firstOrNull()?.let { SuccessState(it) }
                is ErrorState -> ErrorState(products.exception)
                is Loading -> Loading
            }
            // Loading, error and null offers, and any offer for a Fake-store subscription, skip
            // the expiry rules and pass through as they are.
            if (offer is SuccessState && subscription.store != SkuStore.Fake) {
                // The offer is only shown when it is a different product than the one already
                // subscribed to.
                val productChanged = subscription.productId != offer.data.productId
                val expiryDate = subscription.expiryDate
                // Canceled subscriptions and ones without an expiry date get no offer; a null
                // isCanceled counts as not canceled.
                if (subscription.isCanceled != true && expiryDate != null) {
                    val now = Instant.now()
                    // the offer is shown only within this many days before the subscription expires
                    val daysBeforeExpiry = when (provider.skuMapper.toProductType(subscription.productId).ordinal) {
                        1 -> 10L
                        2 -> 90L
                        else -> 0L
                    }
                    // Example: with ordinal 2 the window is 90 days, so for an expiry 100 days
                    // away nothing is emitted until 10 more days pass; with a 0-day window the
                    // offer appears only after expiry itself.
                    if (now.isAfter(expiryDate.minus(daysBeforeExpiry, ChronoUnit.DAYS)) && productChanged) {
                        flowOf(offer)
                    } else {
                        flowOf(null)
                    }
                } else {
                    flowOf(null)
                }
            } else {
                flowOf(offer)
            }
        }
        emitAll(offerFlow)
    }

    fun tipsStateStep(
        tipsTracker: TipsTracker,
        viewModel: TipsViewModel,
    ): suspend (TipsState, EvvoFenProgress?) -> TipsState = { currentState, progress ->
        val experience = progress?.experience
        if (experience != null && !tipsTracker.tracked) {
            // Tracked once per tracker: later progress updates with an experience send nothing
            // while the flag stays true.
            tipsTracker.analytics.track(EvvoFenTips(experience.exercise.details().title()))
            tipsTracker.tracked = true
        }
        if (progress == null) {
            // A null progress resets only the view event and keeps the existing tips details.
            currentState.copy(viewEvent = TipsViewEvent.Default)
        } else {
            currentState.copy(tipsDetails = viewModel.reducer.tipsMapper.map(progress))
        }
    }

    fun retainOfferStep(
        viewModel: RetainOfferViewModel,
        tracker: FeedbackStateTracker,
    ): suspend (RetainOfferPlan, LoadState<PaymentProduct>?) -> RetainOfferPlan = { currentState, offer ->
        val product = offer?.drop()
        if (product != null && !tracker.tracked) {
            val planName = PlanInfo.from(product.membershipType).name
            tracker.analytics.track(RetainSubscriberPromo(planName))
            tracker.tracked = true
        }
        when (offer) {
            // A missing offer is shown as an error, like ErrorState; Loading falls to the else
            // branch and leaves the state unchanged.
            null, is ErrorState -> currentState.copy(viewEvent = RetainOfferEvent.Error)
            is SuccessState -> currentState.copy(
                subscriptionType = when (offer.data.membershipType.ordinal) {
                    1 -> R.drawable.r4
                    2 -> R.drawable.r5
                    else -> null
                },
                title = null,
            )
            else -> currentState
        }
    }
}
