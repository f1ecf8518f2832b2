/*
 * Groups the skip flag with file-name and duration text for debug display.
 */
package player

import app.holder.TextHolder2

data class DebugControlsData(
    val canSkipSegment: Boolean,
    val fileName: TextHolder2,
    val duration: TextHolder2,
)
