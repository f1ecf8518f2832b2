/*
 * Wraps a PracticeExercise as one value-compared GetStartedItem subtype.
 */
package getstarted

import app.exercise2.PracticeExercise

data class GetStartedGarsaRa(val garsaRa: PracticeExercise) : GetStartedItem()
