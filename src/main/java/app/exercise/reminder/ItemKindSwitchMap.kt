package app.exercise.reminder

import kotlin.time.Duration.Companion.seconds

/** How long CancelTodayIxvoBexAlarmUseCase waits for the reminder state before it gives up. */
internal object ItemKindSwitchMap {
    val timeout = 5.seconds
}
