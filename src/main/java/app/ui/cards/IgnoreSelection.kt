/*
 * A no-op selection handler whose shared instance accepts any ExerciseSelectionAction and drops
 * it.
 */
package app.ui.cards

import exercise.events.ExerciseSelectionAction

class IgnoreSelection : Function1<ExerciseSelectionAction, Unit> {
    override operator fun invoke(action: ExerciseSelectionAction) {}

    companion object {
        val instance = IgnoreSelection()
    }
}
