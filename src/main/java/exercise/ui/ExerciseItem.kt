/*
 * Holds the display data of one exercise item. As a data class, its equality, hashCode and
 * toString use all six properties, smallDescription included.
 */
package exercise.ui

import app.holder.TextHolder2

data class ExerciseItem private constructor(
    val id: String,
    val title: TextHolder2,
    val smallDescription: TextHolder2?,
    val subtitle: TextHolder2?,
    val isBellVisible: Boolean,
    val backgroundImageRes: Int?
) {
    /**
     * This is the only public constructor, and it always passes null for smallDescription.
     */
    constructor(
        id: String,
        title: TextHolder2,
        subtitle: TextHolder2?,
        isBellVisible: Boolean,
        backgroundImageRes: Int?
    ) : this(id, title, null, subtitle, isBellVisible, backgroundImageRes)
}
