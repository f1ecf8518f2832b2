/*
 * Holds one tip for a guide, with its title and message.
 */
package app.exercise.model

import app.holder.TextHolder

data class EvvoFenTip(
    val index: Int,
    val evvoFenId: ExperienceGuide,
    val title: TextHolder,
    val message: TextHolder
) {

    val tipId: String

    init {
        // Index 0 gives an id ending in _tip1.
        tipId = "${evvoFenId.id}_tip${index + 1}"
    }
}
