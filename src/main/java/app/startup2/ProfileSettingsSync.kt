package app.startup2

import app.guided.EvvoFenVariantProvider
import mg.u_2

internal class ProfileSettingsSync(
	private val owner: EvvoFenVariantProvider,
) {
	/**
	 * Each goal emitted by the flow is written as the Goal property's name.
	 */
	suspend fun sync() {
		owner.goalsRepository.goals()
			.let(owner::wrap)
			.let(u_2::k2)
			.collect(SettingsWriter(owner, 0))
	}
}
