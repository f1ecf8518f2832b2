/*
 * Clickable-card event carrying a single exercise id, compared by value.
 */
package toolkit

import viewevent.ClickableCard

data class NavigateToExercise(val exerciseId: String) : ClickableCard()
