package app.reminder

import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import app.auth3.ReminderManager
import app.reminders.ReminderScheduler
import boot.BootEventHandler
import common.CoroutineLauncher
import ui3.ClickableCard
import timber.log.Timber

class BootReminderReceiver(
  val appScope: CoroutineScope,
  val remindersRepository: ReminderManager,
  val scheduleReminderAlarmsUseCase: ReminderScheduler
) : BootEventHandler {
  override fun onReceive(intent: Intent) {
    Timber.a.f("Phone boot received. Syncing back exercise reminders: $intent")

    CoroutineLauncher.launch(appScope, null, null, {
      // Only the first emission of the reminder flow is read; a null first value ends the sync.
      val reminders =
        ClickableCard.firstOrNull(remindersRepository.remindersStore.ixvoBexFlow()) as List<*>?
      if (reminders == null) {
        Timber.a.f("No reminders found. Nothing to sync.")
        return@launch
      }

      // An empty list is still handed to the scheduler.
      scheduleReminderAlarmsUseCase.scheduleReminders(reminders)
    }, 3)
  }
}
