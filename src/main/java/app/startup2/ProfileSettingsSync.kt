/*
 * Streams goals to SettingsWriter kind 0, which writes the goal name or null; distinctUntilChanged
 * drops repeated values.
 */
package app.startup2

import app.guided.EvvoFenVariantProvider
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ProfileSettingsSync(
	private val owner: EvvoFenVariantProvider,
) {
	suspend fun sync() {
		owner.goalsRepository.goals()
			.let(owner::wrap)
			.distinctUntilChanged()
			.collect(SettingsWriter(owner, 0))
	}
}
