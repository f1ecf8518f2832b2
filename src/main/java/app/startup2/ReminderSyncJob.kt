package app.startup2

import app.alarms.sync.SyncFlowMapper
import app.auth3.SubscriptionRepository2
import app.guided.EvvoFenVariantProvider
import mg.u_2

internal class ReminderSyncJob(
	private val owner: EvvoFenVariantProvider,
) {
	/**
	 * SyncFlowMapper variant 17 must yield Booleans, because kind 2 casts each value before
	 * writing OnTrialCancelledPeriod.
	 */
	suspend fun sync() {
		(owner.subscriptionRepository as SubscriptionRepository2).subscriptionFlow
			.let(owner::wrap)
			.let { SyncFlowMapper(it, 17) }
			.let(u_2::k2)
			.collect(SettingsWriter(owner, 2))
	}
}
