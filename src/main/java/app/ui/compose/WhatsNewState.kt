package app.ui.compose

import app.exercise.model.WhatsNewPage
import kotlinx.collections.immutable.ImmutableList
import speech.ViewEvent

/**
 * The what's-new pages, and the event the sheet has yet to handle (null when none).
 */
data class WhatsNewState(
    val pages: ImmutableList<WhatsNewPage>,
    val pendingEvent: ViewEvent?,
)
