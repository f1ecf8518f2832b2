/*
 * Builds the reminder collaborators wired the way the app wires them, so tests can drive
 * scheduling, removal and notification handling against Robolectric's alarm and notification
 * services. Each ReminderTestEnv gets its own temporary preference stores, a freshly written
 * exercise catalogue and a list of the analytics events it receives. One notification builder
 * factory and one id mapper serve both the scheduling use case and the remover, and the mapper
 * also reaches the intent factory, so an id handed out when a reminder is scheduled is the same
 * one that removal and notification intents look up. ReminderTestApp lets a test supply the
 * dependency graph that the receivers ask the application for.
 */
package reminders.testing

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.alarms.AlarmScheduler
import app.alarms.sync.AlarmIdStore
import app.alarms.sync.AppStartStore
import app.alarms.sync.SessionsCompletedStore2
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.auth3.ReminderManager
import app.notificationid.CacheStore
import app.notifications.NotificationBuilderFactory
import app.practice.mapping.PracticeIconResMapper
import app.presentation.mapper.ListBgResourceMapper
import app.reminder.ReminderNotificationHandler
import app.reminders.ReminderScheduler
import app.reminders.ReminderSchedulerDependencies
import app.reminders.ScheduleReminderAlarmUseCase
import app.weekday.DayOfWeekNumbers
import dagger.hilt.internal.GeneratedComponentManager
import exercises.testing.exerciseRepository
import exercises.testing.writeCatalog
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import notifications.NotificationPresenter
import org.robolectric.RuntimeEnvironment
import reminders.NotificationIdMapper
import reminders.NotificationIntentFactory
import reminders.removal.IxvoBexAlarmRemover
import reminders.removal.RemoveReminderAlarmHandler
import ui.mapping.IconMapper

/** An application whose dependency graph a test sets, as the app's graph is for the receivers. */
class ReminderTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * generatedComponent returns whatever object this holds when it is called, so a test assigns
     * its graph here before any receiver asks for it.
     */
    var component: Any = Any()

    override fun generatedComponent(): Any = component
}

/** The reminder collaborators as the app wires them, over fresh stores and the exercise catalogue. */
class ReminderTestEnv {
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Events are appended under this list's own lock because they can arrive from coroutines on
     * other threads; a reader should take the same lock while events may still be coming in.
     */
    val events = mutableListOf<AnalyticsEvent>()
    val analytics = AnalyticsDispatcher(setOf(object : AnalyticsListener {
        override fun onEvent(event: AnalyticsEvent) { synchronized(events) { events += event } }
        // Blocked events are dropped, so the list holds only events that were actually dispatched.
        override fun onEventBlocked(event: AnalyticsEvent) {}
    }))
    /**
     * SupervisorJob keeps one failing child from cancelling the rest of the scope's work. The Main
     * dispatcher runs on the main looper, so launched work only progresses as the test runs that
     * looper.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val alarmManager: AlarmManager = context.getSystemService(AlarmManager::class.java)!!
    val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
    /**
     * Each store gets its own temporary directory, so no preference state carries over between
     * environments.
     */
    val store = AppStartStore(newDataStore())
    val badgeStore = SessionsCompletedStore2(newDataStore())
    /**
     * The catalogue is written once the repository exists and before the scheduler and handler
     * below can read it.
     */
    val exercises = exerciseRepository(context, analytics).also { writeCatalog(context) }
    private val alarms = NotificationBuilderFactory(context, AlarmScheduler(context, appScope, alarmManager, AlarmIdStore(context)))
    private val idMapper = NotificationIdMapper(CacheStore(), CacheStore())
    val scheduleAlarm = ScheduleReminderAlarmUseCase(alarms, idMapper)
    val scheduler = ReminderScheduler(appScope, exercises, scheduleAlarm)
    private val remover = IxvoBexAlarmRemover(alarms, idMapper)
    val reminders = ReminderManager(store, scheduler, remover, RemoveReminderAlarmHandler(remover), DayOfWeekNumbers(analytics))
    val notificationHandler = ReminderNotificationHandler(
        NotificationPresenter(context, notificationManager),
        ReminderSchedulerDependencies(appScope, reminders, exercises, scheduleAlarm),
        NotificationIntentFactory(context, idMapper, ListBgResourceMapper(PracticeIconResMapper, IconMapper())),
    )

    /**
     * Each call makes a new directory. produceFile creates the file if it is missing, and an empty
     * file reads as an empty store.
     */
    private fun newDataStore() = Files.createTempDirectory("reminders-store").toFile()
        .let { dir -> PreferenceDataStoreFactory.create(produceFile = { File(dir, "store.preferences_pb").also { it.createNewFile() } }) }
}
