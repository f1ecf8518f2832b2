package app.startup2

import app.alarms.sync.SyncFlowMapper
import app.auth3.SubscriptionRepository2
import app.guided.EvvoFenVariantProvider
import mg.u_2

internal class TrackerSyncJob(
	private val owner: EvvoFenVariantProvider,
) {
	/**
	 * SyncFlowMapper variant 16 must yield Booleans, because kind 1 casts each value before
	 * writing IsMember.
	 */
	suspend fun sync() {
		(owner.subscriptionRepository as SubscriptionRepository2).subscriptionFlow
			.let(owner::wrap)
			.let { SyncFlowMapper(it, 16) }
			.let(u_2::k2)
			.collect(SettingsWriter(owner, 1))
	}
}
