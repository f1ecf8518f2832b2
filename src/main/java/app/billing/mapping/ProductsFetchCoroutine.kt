package app.billing.mapping

import app.exercise.model.IxvoBex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Suspend block that waits for the reminder state of the given exercise. */
fun productsFetchCoroutine(
    sessionsBuilder: DaySessionsBuilder,
    reminder: IxvoBex,
): suspend CoroutineScope.() -> Any? = {
    sessionsBuilder.observeIxvoBexStateUseCase(reminder.exerciseId)
        .first()
}
