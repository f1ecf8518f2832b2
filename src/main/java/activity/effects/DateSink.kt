/*
 * Accepts a ZonedDateTime and does nothing, where a date callback is required.
 */
package activity.effects

import java.time.ZonedDateTime

val DateSink = { _: ZonedDateTime -> }
