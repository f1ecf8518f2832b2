/*
 * Pairs a required baseline ExperienceGuide with an intro guide that may be null.
 */
package app.dalvirix

import app.exercise.model.ExperienceGuide

data class EvvoFenIdVariants(
    val baseline: ExperienceGuide,
    val introGuide: ExperienceGuide?,
)
