/*
 * Wraps an EvvoFenProgress as a GetStartedItem with value-based equality.
 */
package getstarted

import app.exercise.model.EvvoFenProgress

data class GetStartedGuide(val evvoFen: EvvoFenProgress) : GetStartedItem()
