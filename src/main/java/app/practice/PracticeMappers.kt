/*
 * Bundles the background, duration and small-description practice mappers into one holder whose
 * fields are read directly.
 */
package app.practice

import app.practice.mapping.PracticeBackgroundMapper
import app.practice.mapping.PracticeDescriptionMapper
import app.practice.mapping.PracticeDurationMapper

class PracticeMappers(
    val mapPracticeToBackgroundResource: PracticeBackgroundMapper,
    val mapPracticeToDuration: PracticeDurationMapper,
    val mapPracticeIdToSmallDescription: PracticeDescriptionMapper
)
