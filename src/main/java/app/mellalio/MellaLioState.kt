/*
 * Holds an image resource id, title and description text, and an optional navigation event.
 */
package app.mellalio

import events.NavigationEvent
import app.holder.TextHolder2

data class MellaLioState(
    val imageRes: Int,
    val title: TextHolder2,
    val description: TextHolder2,
    val viewEvent: NavigationEvent?
)
