/*
 * Turns the onboarding flag, the current guide and the subscription flag into a result, in one of
 * two modes chosen by kind. Check mode updates the onboarding key-value store and reports whether
 * a not-started guide should be shown. Fetch-week mode reads its collaborators from a Holder.
 * Depending on status and subscription, it either calls s() on the g_2 in holder.fourth or
 * schedules a daily reminder alarm. It then loads exercises for the guide's tags and returns them
 * as progress.
 */
package app.coroutines2

import app.alarms.ScheduledAlarmTask
import app.auth3.ExerciseRepository
import app.common.Holder
import app.exercise.model.EvvoFen
import app.exercise.model.EvvoFenProgress
import app.exercise.model.SessionStatus
import app.logging.Logger
import app.onboarding.OnboardingStoreEdit
import app.storage.KeyValueStore
import app.util.CommonUtils
import app.util.collections.ListUtils
import com.google.firebase.messaging.g_2
import com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver.EvvoFenAlarmReceiver
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

/**
 * kind 0 runs runFetchWeek and needs receiver to be a Holder; any other kind runs runCheck and
 * needs a EvvoFenController.
 */
class GuideStateLambda(private val kind: Int, private val receiver: Any) :
    suspend (Boolean, EvvoFen?, Boolean) -> Any? {

    override suspend fun invoke(onboardingFlag: Boolean, guide: EvvoFen?, subscriptionFlag: Boolean): Any? {
        return when (kind) {
            0 -> runFetchWeek(onboardingFlag, guide, subscriptionFlag)
            else -> runCheck(onboardingFlag, guide, subscriptionFlag)
        }
    }

    /**
     * Both flags must be true before anything is written. For example, onboarding true with
     * subscription false returns (false, null) and leaves the store untouched.
     */
    private suspend fun runCheck(onboardingFlag: Boolean, guide: EvvoFen?, subscriptionFlag: Boolean): Pair<Boolean, Any?> {
        if (!onboardingFlag || !subscriptionFlag) {
            return Pair(false, null)
        }

        val onboardingStore = (receiver as EvvoFenController).onboardingStore
        // The store edit comes before the null-guide check, so it runs on every emission where
        // both flags are true, even when no guide exists yet.
        CommonUtils.edit(onboardingStore.store as KeyValueStore, OnboardingStoreEdit(2, null))

        if (guide == null) {
            return Pair(false, null)
        }

        // Only NotStarted yields true. Any other status yields false but still passes the content
        // through.
        val shouldShowGuide = (guide.status == SessionStatus.NotStarted)

        return Pair(shouldShowGuide, guide.content)
    }

    /**
     * Returns null when there is no guide, or when a not-started guide arrives while
     * onboardingFlag is true. Every other guide produces an EvvoFenProgress.
     */
    private suspend fun runFetchWeek(onboardingFlag: Boolean, guide: EvvoFen?, subscriptionFlag: Boolean): EvvoFenProgress? {
        val holder = receiver as Holder

        if (guide == null) {
            // With no guide there is no exercise fetch. s() is called only when the subscription
            // flag is set.
            if (subscriptionFlag) (holder.fourth as g_2).s()
            return null
        }

        val status = guide.status

        if (status == SessionStatus.NotStarted && onboardingFlag) {
            if (subscriptionFlag) (holder.fourth as g_2).s()
            return null
        }

        // A Started or Paused guide schedules the reminder only when the subscription flag is
        // false. Any other status reaching here calls s() only when it is true. For example, a
        // Paused guide with the flag false goes to step2.
        if (status == SessionStatus.Started || status == SessionStatus.Paused) {
            if (!subscriptionFlag) {
                step2(holder.fourth as g_2, guide)
            }
        } else {
            if (subscriptionFlag) {
                (holder.fourth as g_2).s()
            }
        }

        // Reached for every non-null guide not returned early above, whatever branch ran before.
        val tasks = (holder.second as ExerciseRepository).fetchExercises(ListUtils.toList(guide.tags))

        return EvvoFenProgress(guide, ListUtils.fromIterable(tasks))
    }

    // Schedules the daily reminder alarm at the guide's reminder hour.
    private fun step2(notifications: g_2, guide: EvvoFen) {
        // With no reminder hour, nothing is logged or scheduled.
        val reminderHourValue = guide.schedule.reminderHour ?: return
        val scheduler = notifications.b as Holder
        val intentAlarm = CommonUtils.newIntent(notifications.c as Context, EvvoFenAlarmReceiver::class.java)
        val log = "Scheduling repeating alarm for notification 3000 at $reminderHourValue:00"
        Logger.instance.info(log)

        // Today at reminderHour:00, with seconds and milliseconds left at the current values. If
        // that time has passed, the first trigger moves to the next day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.set(Calendar.HOUR_OF_DAY, reminderHourValue)
        calendar.set(Calendar.MINUTE, 0)
        // Example: at 20:15 with reminderHour 8, today at 08:00 has already passed, so the first
        // trigger becomes 08:00 tomorrow.
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        (scheduler.third as AlarmManager).setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            PendingIntent.getBroadcast(
                (scheduler.first as Context),
                3000,
                intentAlarm,
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        // Reuses 3000, the PendingIntent request code above, when launching a ScheduledAlarmTask
        // on the holder's coroutine scope.
        CommonUtils.launch(scheduler.second as CoroutineScope, null, null, ScheduledAlarmTask(scheduler, 3000, null), 3)
    }
}
