package app.exercise.reminder

import kotlin.time.Duration.Companion.seconds

/** How long SessionReminderUpdateUseCase waits for the reminder state before it gives up. */
internal object SessionReminderTimeout {
    val timeout = 5.seconds
}
