/*
 * Outro screen state, holding only an optional clickable-card event.
 */
package app.garsara.outro

import app.viewevents.ClickableCard

data class GarsaRaOutroState(
    val viewEvent: ClickableCard?
)
