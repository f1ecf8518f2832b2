/*
 * Maps the subscription flow with SyncFlowMapper mode 16 and sends distinct results to
 * SettingsWriter kind 1, the membership flag.
 */
package app.startup2

import app.alarms.sync.SyncFlowMapper
import app.auth3.SubscriptionRepository2
import app.guided.EvvoFenVariantProvider
import kotlinx.coroutines.flow.distinctUntilChanged

internal class TrackerSyncJob(
	private val owner: EvvoFenVariantProvider,
) {
	/**
	 * The cast throws ClassCastException if the repository is not a SubscriptionRepository2.
	 */
	suspend fun sync() {
		(owner.subscriptionRepository as SubscriptionRepository2).subscriptionFlow
			.let(owner::wrap)
			.let { SyncFlowMapper(it, 16) }
			.distinctUntilChanged()
			.collect(SettingsWriter(owner, 1))
	}
}
