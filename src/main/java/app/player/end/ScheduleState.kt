package app.player.end

import app.holder.NullStringHolder
import app.holder.StringHolder

/**
 * The reminder part of the end screen: its state today and the label of its button.
 */
sealed class ScheduleState {
    abstract val buttonText: StringHolder
}

/** Today's reminder is due now or done, and nothing was scheduled for later on this screen: no button. */
object ReminderNone : ScheduleState() {
    override val buttonText: StringHolder = NullStringHolder.NULL
}
