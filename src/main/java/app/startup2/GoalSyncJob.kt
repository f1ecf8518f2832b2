package app.startup2

import app.guided.EvvoFenVariantProvider
import mg.u_2

internal class GoalSyncJob(
	private val owner: EvvoFenVariantProvider,
) {
	suspend fun sync() {
		// This flow must emit nullable Doubles, because kind 3 rounds and formats them as
		// HypnoScore.
		owner.sessionRepository.postAssessmentFlow
			.let(owner::wrap)
			.let(u_2::k2)
			.collect(SettingsWriter(owner, 3))
	}
}
