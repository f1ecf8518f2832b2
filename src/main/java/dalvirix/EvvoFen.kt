/*
 * View event carrying only a string id, used as a guide item's destination.
 */
package dalvirix

import speech.ViewEvent

data class EvvoFen(
    val id: String,
) : ViewEvent()
