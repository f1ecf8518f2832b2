/*
 * Streams post-assessment values to SettingsWriter kind 3, which writes them as a rounded score;
 * distinctUntilChanged drops repeated values.
 */
package app.startup2

import app.guided.EvvoFenVariantProvider
import kotlinx.coroutines.flow.distinctUntilChanged

internal class GoalSyncJob(
	private val owner: EvvoFenVariantProvider,
) {
	suspend fun sync() {
		owner.sessionRepository.postAssessmentFlow
			.let(owner::wrap)
			.distinctUntilChanged()
			.collect(SettingsWriter(owner, 3))
	}
}
