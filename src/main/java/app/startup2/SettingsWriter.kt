/*
 * Sets one user property on the owner's emitter for each emitted value. Each branch casts the
 * value to its expected type, so a kind paired with a flow of another type fails on the first
 * emission.
 */
package app.startup2

import app.analytics.events.DiscoveryChannel
import app.analytics.events.Goal
import app.analytics.events.HypnoScore
import app.analytics.events.IsMember
import app.analytics.events.OnTrialCancelledPeriod
import app.goals.UserGoal
import app.guided.EvvoFenVariantProvider
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

// kind selects which user property the collected value is written to
internal class SettingsWriter(
	private val owner: EvvoFenVariantProvider,
	private val kind: Int,
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		when (kind) {
			0 -> {
				val goal = value as UserGoal?
				owner.emitter.setUserProperty(
					Goal.INSTANCE,
					goal?.name,
				)
			}
			// Kinds 1 and 2 share emitBoolean, which checks kind again to choose the property.
			1 ->
				emitBoolean(value as Boolean)
			2 ->
				emitBoolean(value as Boolean)
			3 -> {
				val score = value as Double?
				val formatted = if (score == null) {
					null
				} else {
					// toInt truncates toward zero, so -2.7 gives a fraction of -0.7 and stays -2.
					var whole = score.toInt().toDouble()
					val fractional = score - whole

					// Snaps the fractional part to a whole or half point before formatting
					if (fractional >= 0.6) {
						// For example, 7.65 becomes 8, 7.3 becomes 7.5 and 7.05 stays 7.
						whole += 1.0
					} else if (fractional >= 0.1) {
						whole += 0.5
					}

					// Locale.ROOT keeps the decimal separator a dot, so a half step prints as 7.5.
					if (whole % 1 == 0.0) {
						whole.toInt().toString()
					} else {
						String.format(Locale.ROOT, "%.1f", whole)
					}
				}
				owner.emitter.setUserProperty(
					HypnoScore.INSTANCE,
					formatted,
				)
			}
			else -> {
				// Kind 4 from DeviceSyncJob and any other unlisted kind end up here.
				val channel = value as String?
				owner.emitter.setUserProperty(
					DiscoveryChannel.INSTANCE,
					channel,
				)
			}
		}
	}

	private suspend fun emitBoolean(value: Boolean) {
		when (kind) {
			1 -> owner.emitter.setUserProperty(
				IsMember.INSTANCE,
				value,
			)
			else -> owner.emitter.setUserProperty(
				OnTrialCancelledPeriod.INSTANCE,
				value,
			)
		}
	}
}
