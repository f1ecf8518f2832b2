/*
 * Builds the boot listeners lazily on the first broadcast, then hands each received intent to
 * them. initialize uses double-checked locking over the volatile initialized flag and the lock
 * object, so concurrent calls build the graph-backed objects only once. onReceive must call it
 * before touching listeners, which is lateinit and unset until then.
 */
package com.zalvara.reverihealth.core.domain.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bootlistener.PhoneBootListener
import app.reminder.BootReminderReceiver
import dagger.internal.Preconditions as Checks
import app.di.ApplicationComponentImpl as AppDependencyGraph
import app.di.*
import guide.boot.GuideBootReceiver
import ids.IdSource
import reminders.NotificationIdMapper
import notificationsbuilder.NotificationBuilderFactory
import app.reminders.ReminderScheduler
import app.reminders.ScheduleReminderAlarmUseCase
import utils.AppFilesDirs

/**
 * BroadcastReceiver that forwards every received intent to the boot listeners.
 */
class PhoneBootReceiverEntryPoint : BroadcastReceiver() {
    /**
     * Read outside the lock as a fast path; volatile makes a true value, and the listeners
     * assigned before it, visible to other threads.
     */
    @JvmField
    @Volatile
    var initialized = false

    @JvmField
    val lock = Any()

    /**
     * Reading this before initialize completes throws UninitializedPropertyAccessException.
     */
    lateinit var listeners: Set<PhoneBootListener>

    // Builds the listeners from the application's dependency graph once.
    fun initialize(
        context: Context,
        intent: Intent?,
    ) {
        if (!initialized) {
            synchronized(lock) {
                // Checked again inside the lock because another thread may have finished
                // initializing while this one waited.
                if (!initialized) {
                    // The cast throws ClassCastException if the component is not
                    // AppDependencyGraph.
                    val graph =
                        AppFilesDirs.applicationComponent(context)
                            as AppDependencyGraph

                    val guideBootReceiver =
                        GuideBootReceiver(
                            evvoFenAlarmScheduler = graph.createEvvoFenAlarmMessaging(),
                        )

                    // The reminder collaborators are built fresh here, while the scope and
                    // repositories come from the graph's providers; checkNotNull throws if the
                    // graph's context is null.
                    val bootReminderReceiver =
                        BootReminderReceiver(
                            appScope = graph.appScopeProvider.get(),
                            remindersRepository = graph.remindersRepositoryProvider.get(),
                            scheduleReminderAlarmsUseCase =
                                ReminderScheduler(
                                    appScope = graph.appScopeProvider.get(),
                                    exerciseRepository = graph.exerciseRepositoryProvider.get(),
                                    scheduleReminderAlarmOnExactDateTimeUseCase =
                                        ScheduleReminderAlarmUseCase(
                                            reminderAlarmScheduler =
                                                NotificationBuilderFactory(
                                                    context =
                                                        graph.applicationContextProvider
                                                            .context
                                                            .also { Checks.checkNotNull(it) },
                                                    alarmScheduler =
                                                        graph.createAlarmScheduler(),
                                                ),
                                            mapExerciseIdToNotificationId =
                                                NotificationIdMapper(IdSource(), IdSource()),
                                        ),
                                ),
                        )

                    // setOf keeps insertion order, so the guide listener is notified before the
                    // reminder listener.
                    listeners = setOf(guideBootReceiver, bootReminderReceiver)

                    // Set last, so the flag turns true only once listeners holds both entries.
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        initialize(context, intent)
        listeners.forEach { listener -> listener.onPhoneBoot(intent) }
    }
}
