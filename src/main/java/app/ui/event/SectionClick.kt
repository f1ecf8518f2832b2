/*
 * Filter click event carrying the identifier of a clicked section.
 */
package app.ui.event

import app.interaction.ExerciseId

data class SectionClick(val sectionId: ExerciseId) : FilterClickEvent()
