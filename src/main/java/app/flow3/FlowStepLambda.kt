/*
 * Adapts one upstream flow to a downstream collector by running a per-value mapping chosen once by
 * caseIndex. Each emit casts the incoming value to the type its case expects, derives a new value
 * and forwards at most one result to the delegate; a case may also drop the value, or throw
 * instead of emitting. A cast to the wrong type throws, so each instance must only collect from a
 * flow whose element type matches its case. The two constructor fields are the only state.
 */
package app.flow3

import X2.O_2
import X2.P0_2
import X2.P_2
import app.callbacks.SourceCallback
import app.exercise.model.IxvoBex
import app.exercise.model.ExperienceGuide
import app.exercise.model.Goal
import app.exercise.model.EvvoFen
import app.exercise.model.SessionStatus
import app.exercise.model.UserAccount
import app.dalvirix.EvvoFenIdVariants
import app.lambdas.SuspendActionLambda
import app.result.ErrorResult
import app.result.LoadingProgress
import app.result.SuccessResult
import app.speech3.AudioLevelChange
import app.work.ItemSource
import c6.D_2
import c6.h_2
import cj.i_2
import cj.w_2
import cj.y_2
import com.zalvara.reverihealth.core.database.entity.SessionStatisticsEntity
import com.zalvara.reverihealth.core.database.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import subscription.ActiveState
import subscription.Subscription
import t3.L_2
import app.flow3.J_2
import app.flow3.K_2
import app.flow3.b_2
import y1.i_2 as StateFailure
import app.flow3.j_2

// Collector that transforms each value according to [caseIndex] and emits the result to [delegate].

class FlowStepLambda(
	private val delegate: FlowCollector<Any?>,
	private val caseIndex: Int
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		// Any caseIndex other than 0 to 28 falls to the else branch, which reads the onboarding
		// discovery channel of a UserEntity.
		when (caseIndex) {
			0 -> {
				val result = value as J_2
				// Both failure variants rethrow their stored exception into the collecting
				// coroutine, and b_2 forwards its payload. K_2 is treated as an impossible state
				// that raises IllegalStateException through error.
				when (result) {
					is j_2 -> throw result.a
					is StateFailure -> throw result.a
					is b_2 -> delegate.emit(result.a)
					is K_2 -> {
						error(
							"This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString()
						)
					}
				}
				return
			}
			1 -> {
				val source = value as P_2
				val upstream = source.b.f as i_2
				// Passes the source with O_2 and its upstream to y_2, then passes that result to
				// w_2 with a SuspendActionLambda in mode 2. The combined flow is emitted inside
				// P0_2 with the parent's fields and a SourceCallback in mode 10.
				val firstStep = y_2(O_2(source, null), upstream)
				val secondStep = w_2(firstStep, SuspendActionLambda(source, null, 2))
				val parent = source.a
				val receiver = parent.b
				val callback = SourceCallback(source, 10)
				delegate.emit(P0_2(secondStep, receiver, parent.c, callback))
				return
			}
			2 -> {
				val export = value as Pair<*, *>
				val backup = export.second
				// A null second component means nothing is emitted for this pair, so downstream
				// sees no value rather than null.
				if (backup != null) delegate.emit(backup)
				return
			}
			3 -> {
				val options = value as List<ItemSource>
				// Presized to the input count, the list keeps the input order, and an empty input
				// emits an empty list.
				val destinations = ArrayList<Any?>(options.size)
				for (item in options) {
					destinations.add(item.toItem())
				}
				delegate.emit(destinations)
				return
			}
			4 -> {
				delegate.emit(AudioLevelChange((value as Number).toFloat()))
				return
			}
			5 -> {
				delegate.emit((value as UserAccount?)?.uid)
				return
			}
			6 -> {
				delegate.emit((value as EvvoFenIdVariants?)?.baseline)
				return
			}
			7 -> {
				delegate.emit((value as EvvoFenIdVariants?)?.introGuide)
				return
			}
			8 -> {
				delegate.emit((value as UserAccount?)?.uid)
				return
			}
			9 -> {
				delegate.emit((value as UserAccount?)?.uid)
				return
			}
			10 -> {
				// Only the last string decides the goal. An empty list or a null last element
				// emits null; for example, [a, null] emits null even though a is present.
				val last = (value as List<String?>).lastOrNull()
				delegate.emit(if (last != null) Goal.findTypeByValue(last) else null)
				return
			}
			11 -> {
				delegate.emit((value as UserAccount?)?.uid)
				return
			}
			12 -> {
				// A finished session becomes null, so downstream treats it as absent, while other
				// statuses pass through unchanged.
				delegate.emit((value as EvvoFen?)?.takeIf { experience -> experience.status != SessionStatus.Finished })
				return
			}
			13 -> {
				delegate.emit((value as UserAccount?)?.uid)
				return
			}
			14 -> {
				delegate.emit((value as ExperienceGuide?)?.content)
				return
			}
			15 -> {
				delegate.emit((value as IxvoBex?) != null)
				return
			}
			16 -> {
				val l = value as List<*>
				// Empty lists are filtered out entirely rather than forwarded.
				if (l.isNotEmpty()) {
					delegate.emit(value)
				}
				return
			}
			17 -> {
				val l = value as List<*>
				// last() throws NoSuchElementException on an empty list, so this case needs
				// non-empty input.
				delegate.emit(l.last())
				return
			}
			18 -> {
				val ps = value as L_2
				// State ordinal 1 reports progress, 2 reports completion, anything else an error
				delegate.emit(
					when (ps.b.ordinal) {
						// A missing or non-Int PROGRESS entry reports 0; for example, an entry
						// holding 42 emits LoadingProgress(42).
						1 -> LoadingProgress((ps.e.a["PROGRESS"] as? Int) ?: 0)
						2 -> SuccessResult(Unit)
						else -> ErrorResult(null)
					}
				)
				return
			}
			19 -> {
				delegate.emit((value as UserAccount?)?.uid)
				return
			}
			20 -> {
				delegate.emit((value as UserAccount?)?.uid)
				return
			}
			21 -> {
				delegate.emit((value as UserAccount?)?.uid)
				return
			}
			22 -> {
				// A null state compares unequal and emits false.
				delegate.emit((value as ActiveState?) == ActiveState.Active)
				return
			}
			23 -> {
				delegate.emit((value as Subscription?) != null)
				return
			}
			24 -> {
				val holder = value as D_2
				// Emits true only when a() returns one or more elements.
				delegate.emit(holder.a().size > 0)
				return
			}
			25 -> {
				delegate.emit((value as h_2).b(SessionStatisticsEntity::class.java))
				return
			}
			26 -> {
				delegate.emit((value as h_2).b(UserEntity::class.java))
				return
			}
			27 -> {
				val data = value as UserEntity?
				delegate.emit(data?.goals?.current ?: emptyList<Any?>())
				return
			}
			28 -> {
				delegate.emit((value as h_2).b(UserEntity::class.java))
				return
			}
			else -> {
				delegate.emit((value as UserEntity?)?.onboarding?.discoveryChannel)
				return
			}
		}
	}
}
