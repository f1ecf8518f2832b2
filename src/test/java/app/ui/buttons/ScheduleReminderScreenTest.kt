/*
 * Shows a reminder screen built on a ScheduleReminderViewModel for the exercise "relieveStress"
 * and checks that tapping the day label W twice selects and then clears Wednesday. The view model
 * gets the test environment's reminders, a ReminderActivityTabUseCase that also uses the badge
 * store, and the app scope.
 */
package app.ui.buttons

import com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel.ScheduleReminderViewModel
import app.exercise.reminder.ReminderActivityTabUseCase
import app.exercise.reminder.RemoveActivityTabVisitedUseCase
import exercise.ExerciseScheduleReminderDestination
import testing.awaitMain
import guide.testing.showScreen
import guide.testing.tap
import java.time.DayOfWeek
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reminderanalytics.ScheduleReminderAnalyticsHandler
import reminders.testing.ReminderTestApp
import reminders.testing.ReminderTestEnv
import statehandling.ScheduleReminderStateHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = ReminderTestApp::class)
class ScheduleReminderScreenTest {

    @Test
    fun tappingADayTogglesItInTheViewModel() {
        val env = ReminderTestEnv()
        val destination = ExerciseScheduleReminderDestination("relieveStress")
        val vm = ScheduleReminderViewModel(
            destination,
            ScheduleReminderStateHandler(),
            env.reminders,
            ReminderActivityTabUseCase(env.reminders, RemoveActivityTabVisitedUseCase(env.badgeStore)),
            env.appScope,
            ScheduleReminderAnalyticsHandler(env.analytics, destination),
        )
        val activity = showScreen { ButtonBuilder.l2(onBack = {}, viewModel = vm) }

        // The first tap leaves exactly Wednesday selected, so no day is selected at the start.
        tap(activity, "W")
        awaitMain { vm.getStateSource().value.selectedWeekDays == setOf(DayOfWeek.WEDNESDAY) }
        // Tapping the same label again removes Wednesday, leaving the set empty.
        tap(activity, "W")
        awaitMain { vm.getStateSource().value.selectedWeekDays.isEmpty() }
    }
}
