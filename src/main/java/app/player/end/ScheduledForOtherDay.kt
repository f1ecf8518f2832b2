/*
 * Schedule state for a session set for another day, with default button text from a string
 * resource.
 */
package app.player.end

import app.holder.ResourceHolder
import app.holder.StringHolder
import app.holder.TextHolder

data class ScheduledForOtherDay(override val buttonText: StringHolder = ResourceHolder(2131820765)) : ScheduleState()
