/*
 * Immutable toolkit state: an optional goal, title texts, exercise cards and a nullable
 * clickable-card event.
 */
package toolkit

import app.exercise.model.Goal
import app.holder.TextHolder2
import list.MainNavDestinationList
import viewevent.ClickableCard

data class ToolkitState(
    val goalId: Goal?,
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val exerciseItems: MainNavDestinationList<ToolkitExerciseItem>,
    val viewEvent: ClickableCard?
)
