/*
 * View event asking to navigate to the section with this identifier.
 */
package app.ui.event

import app.interaction.ExerciseId
import speech.ViewEvent

data class NavigateToSection(val sectionId: ExerciseId) : ViewEvent()
