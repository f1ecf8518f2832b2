/*
 * Maps the subscription flow with SyncFlowMapper mode 17 and sends distinct results to
 * SettingsWriter kind 2, the trial-cancelled flag.
 */
package app.startup2

import app.alarms.sync.SyncFlowMapper
import app.auth3.SubscriptionRepository2
import app.guided.EvvoFenVariantProvider
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ReminderSyncJob(
	private val owner: EvvoFenVariantProvider,
) {
	/**
	 * The cast throws ClassCastException if the repository is not a SubscriptionRepository2.
	 */
	suspend fun sync() {
		(owner.subscriptionRepository as SubscriptionRepository2).subscriptionFlow
			.let(owner::wrap)
			.let { SyncFlowMapper(it, 17) }
			.distinctUntilChanged()
			.collect(SettingsWriter(owner, 2))
	}
}
