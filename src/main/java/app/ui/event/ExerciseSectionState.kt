/*
 * Screen state: a title, the current view, and an optional pending view event.
 */
package app.ui.event

import app.common.AppFilesDirs
import app.holder.TextHolder2
import speech.ViewEvent

data class ExerciseSectionState(
    val title: TextHolder2,
    val view: AppFilesDirs,
    val viewEvent: ViewEvent?
)
