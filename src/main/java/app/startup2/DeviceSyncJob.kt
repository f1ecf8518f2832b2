/*
 * Builds a flow from the guest user ID observed in the owner's session store, passes it through
 * the owner's wrap and collects it with SettingsWriter kind 4.
 */
package app.startup2

import app.feature.flow.ResultMapper
import app.feature.flow.StateReducerContinuation
import app.guided.EvvoFenVariantProvider
import cj.A_2
import mg.u_2
import app.flow3.v_2

internal class DeviceSyncJob(
	private val owner: EvvoFenVariantProvider,
) {
	suspend fun sync() {
		val source = owner.userSessionSource
		val guestUserIds = u_2.P3(
			u_2.w2(v_2(source.sessionStore.observeGuestUserId(), 8)),
			ResultMapper(null, source, 1),
		)
		// Kind 4 reaches SettingsWriter's else branch, so each value must be a String or null.
		owner.wrap(A_2(guestUserIds, StateReducerContinuation(6, null)))
			.let(u_2::k2)
			.collect(SettingsWriter(owner, 4))
	}
}
