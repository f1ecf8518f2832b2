/*
 * Merges a value with a boolean for one of several view models, and the integer kind decides how
 * both arguments are cast and which update runs. Most kinds return a copy of the given state with
 * fields derived from the flag. Kind 3 computes a reminder state from the current time, kind 4 may
 * run a background task, and kinds 1 and 2 go through dispatchUpdate, which switches on kind
 * again.
 */
package app.sollevik.start

import app.exercise.model.IxvoBex
import app.exercise.model.ExerciseSettings
import app.exercise.reminder.IxvoBexState
import app.calvilin.ClaimGiftState
import app.giftpayment.PaymentsGiftError
import gift.payment.PaymentsGiftState
import app.giftpayment.PaymentsGiftViewEvent
import app.notificationsettings.NotificationsSettingsState
import app.onboardingend.OnboardingEndState
import app.onboardingend.OnboardingEndViewEvent
import app.onboardingend.SummaryPage
import subscription.ActiveState
import subscription.Subscription
import app.subscription.data.SubscriptionRepository
import app.util.Unreachable
import app.util.time.endOfDay
import app.worker.BackgroundWorker
import app.worker.BackgroundWorkerTask
import com.google.firebase.messaging.g_2
import com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel.ClaimGiftViewModel
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime

/**
 * Combines a state value with a boolean; [kind] picks which owner's update runs.
 */
class ViewModelSuspendLambda(
    val viewModel: Any?,
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Any kind above 8 or below 0 falls to the last branch, which treats the arguments as
     * notification settings.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (p1 as StartInstructionsState).copy(isPlayable = p2 as Boolean)
        1, 2 -> dispatchUpdate(p1 as Subscription?, p2 as Boolean)
        3 -> {
            val reminder = p1 as IxvoBex?
            val isCompleted = p2 as Boolean
            val state: IxvoBexState
            if (reminder == null) {
                state = IxvoBexState.NotScheduled
            } else {
                val now = ZonedDateTime.now()
                if (!reminder.days.contains(now.dayOfWeek)) {
                    state = IxvoBexState.ScheduledForOtherDay
                } else {
                    // Negative minutes are clamped to midnight. Values must stay below 1440,
                    // because withHour rejects hours above 23.
                    var minuteOfDay = reminder.minuteOfDay
                    if (minuteOfDay < 0) {
                        minuteOfDay = 0
                    }
                    val start = now.withHour(minuteOfDay / 60).withMinute(minuteOfDay % 60).withSecond(0).withNano(0)
                    val end = now.endOfDay()
                    // Inside the window from the reminder time until the end of today
                    val isInWindow = !(now < start || now > end)
                    // Completion wins: a completed reminder is Completed at any time of day.
                    // Otherwise, with a 09:30 reminder (minuteOfDay 570), 10:00 gives
                    // ScheduledForNow and 08:00 gives ScheduledForToday. The day check above runs
                    // first, so a completed reminder on another day is still ScheduledForOtherDay.
                    state = if (isInWindow && !isCompleted) {
                        IxvoBexState.ScheduledForNow
                    } else if (!isInWindow && !isCompleted) {
                        IxvoBexState.ScheduledForToday
                    } else {
                        IxvoBexState.Completed
                    }
                }
            }
            state
        }
        4 -> {
            val text = p1 as String?
            if (p2 as Boolean) {
                val worker = viewModel as BackgroundWorker
                // When the flag is set, this suspends until the task finishes on the worker's
                // dispatcher and then returns null instead of the text.
                withContext(worker.dispatcher, BackgroundWorkerTask(2, null))
                null
            } else {
                text
            }
        }
        // Here p1 is the Boolean and p2 the settings, the reverse of the other kinds.
        5 -> g_2.a(viewModel as g_2, p1 as Boolean, p2 as ExerciseSettings)
        6 -> {
            val state = p1 as ClaimGiftState
            val flag = p2 as Boolean
            val model = viewModel as ClaimGiftViewModel
            val stateFactory = model.stateFactory
            val isLoggedIn = model.userRepository.isLoggedIn()
            // Only content is rebuilt, from the login status and the flag, and every other field
            // is kept.
            state.copy(content = stateFactory.createContent(isLoggedIn, flag))
        }
        7 -> {
            var state = p1 as PaymentsGiftState
            val flag = p2 as Boolean
            // With the flag off the state is returned unchanged. With it on, a completed purchase
            // clears the error and emits Continue, while an incomplete one sets General and keeps
            // the current view event.
            if (flag) {
                val isPurchaseComplete = state.isPurchaseComplete
                var error: PaymentsGiftError? = null
                if (!isPurchaseComplete) {
                    error = PaymentsGiftError.General
                }
                state = state.copy(
                    error = error,
                    viewEvent = if (isPurchaseComplete) PaymentsGiftViewEvent.Continue else state.viewEvent
                )
            }
            state
        }
        8 -> {
            val state = p1 as OnboardingEndState
            val flag = p2 as Boolean
            // isReady always follows the flag, but Close is emitted only when the flag is set on a
            // SummaryPage.
            state.copy(
                isReady = flag,
                viewEvent = if (flag && state.page is SummaryPage) OnboardingEndViewEvent.Close else state.viewEvent
            )
        }
        else -> (p1 as NotificationsSettingsState).copy(areNotificationsEnabled = p2 as Boolean)
    }

    suspend fun dispatchUpdate(father: Subscription?, x: Boolean): ActiveState = when (kind) {
        // A trial-cancelled subscription with the setting enabled gives InactiveTrialCancelled
        // when x is false and Active when x is true, and a null subscription is always Inactive.
        1 -> when {
            father == null -> ActiveState.Inactive
            (viewModel as SubscriptionRepository).settings.isTrialCancellationEnabled.value &&
                !x && father.isTrialCancelled -> ActiveState.InactiveTrialCancelled
            else -> ActiveState.Active
        }
        else -> {
            Unreachable.fail(viewModel)
            // Only a missing subscription is handled here; any other value fails
            if (father != null) {
                Unreachable.fail(null)
                throw NullPointerException()
            }
            ActiveState.Inactive
        }
    }
}
