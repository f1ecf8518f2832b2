package app.reminder

import Zi.H_2
import android.content.Intent
import app.auth3.ReminderManager
import app.reminders.ReminderScheduler
import boot.BootEventHandler
import common.CoroutineLauncher
import ui3.ClickableCard
import wj.c_2

class BootReminderReceiver(
  val appScope: H_2,
  val remindersRepository: ReminderManager,
  val scheduleReminderAlarmsUseCase: ReminderScheduler
) : BootEventHandler {
  override fun onReceive(intent: Intent) {
    c_2.a.f("Phone boot received. Syncing back exercise reminders: $intent")

    CoroutineLauncher.launch(appScope, null, null, {
      // Only the first emission of the reminder flow is read; a null first value ends the sync.
      val reminders =
        ClickableCard.firstOrNull(remindersRepository.remindersStore.ixvoBexFlow()) as List<*>?
      if (reminders == null) {
        c_2.a.f("No reminders found. Nothing to sync.")
        return@launch
      }

      // An empty list is still handed to the scheduler.
      scheduleReminderAlarmsUseCase.scheduleReminders(reminders)
    }, 3)
  }
}
