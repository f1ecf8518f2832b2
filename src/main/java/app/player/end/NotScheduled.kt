/*
 * Schedule state for when nothing is scheduled; its default button text comes from a string
 * resource.
 */
package app.player.end

import app.holder.ResourceHolder
import app.holder.StringHolder
import app.holder.TextHolder

data class NotScheduled(override val buttonText: StringHolder = ResourceHolder(2131820763)) : ScheduleState()
