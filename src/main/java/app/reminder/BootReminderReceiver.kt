/*
 * On phone boot, logs the intent and launches work on the app scope that takes the first emitted
 * reminders and passes them to the scheduler; onPhoneBoot returns without waiting for that work.
 */
package app.reminder

import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import app.auth3.ReminderManager
import app.reminders.ReminderScheduler
import bootlistener.PhoneBootListener
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

class BootReminderReceiver(
  val appScope: CoroutineScope,
  val remindersRepository: ReminderManager,
  val scheduleReminderAlarmsUseCase: ReminderScheduler
) : PhoneBootListener {
  override fun onPhoneBoot(intent: Intent) {
    Timber.i("Phone boot received. Syncing back exercise reminders: $intent")

    appScope.launch {
      // Null if the flow ends without emitting or first emits null; either case stops without
      // scheduling.
      val reminders =
        remindersRepository.remindersStore.remindersFlow().firstOrNull()
      if (reminders == null) {
        Timber.i("No reminders found. Nothing to sync.")
        return@launch
      }

      scheduleReminderAlarmsUseCase.scheduleReminders(reminders)
    }
  }
}
