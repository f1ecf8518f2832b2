/*
 * Schedule state for a session set for later, with a completion flag that defaults to false and
 * default button text from a string resource.
 */
package app.player.end

import app.holder.ResourceHolder
import app.holder.StringHolder
import app.holder.TextHolder

data class ScheduledForLater(val isCompleted: Boolean = false, override val buttonText: StringHolder = ResourceHolder(2131820764)) : ScheduleState()
