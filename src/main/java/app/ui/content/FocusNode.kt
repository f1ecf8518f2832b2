/*
 * A focus-tracking node. Each focus change delivered to Z is compared with the stored state and
 * ignored if equal. Otherwise the change is fanned out in a fixed order: a focus request coroutine
 * when gaining focus, interaction events, the bounds observer, pin handle acquire or release, and
 * the semantics flag. The new state is recorded last. Coordinators arriving through C and r0 go to
 * the relocation and bounds nodes, and semantics are delegated through u0.
 */
package app.ui.content

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsConfiguration
import events.FocusGained
import events.FocusLost
import events.ShowEvent
import functions.ValueRef
import launching.CoroutineLauncher
import relocation.FocusRequesterHolder
import relocation.FocusRequesterNode
import scrolling.PinHandle

/**
 * Modifier node that reacts to focus changes and forwards them to its delegated
 * semantics, interaction, pinning, bounds and relocation nodes.
 */
class FocusTrackingNode(source: ShowEvent?) :
	androidx.compose.ui.node.o_2(),
	androidx.compose.ui.focus.d_2,
	androidx.compose.ui.node.B_2,
	androidx.compose.ui.node.r0_2,
	androidx.compose.ui.node.t_2 {

	override fun u0(configuration: SemanticsConfiguration) {
		semanticsModifier.u0(configuration)
	}

	val semanticsModifier = FocusSemanticsNode().also {
		SemanticsConfiguration()
		G0(it)
	}

	val popupNode = FocusInteractionNode().also {
		it.interactionSource = source
		G0(it)
	}

	val focusEventNode = PinningNode().also { G0(it) }

	val focusPropertiesNode = BoundsTrackingNode().also { G0(it) }

	val focusRequester = FocusRequesterHolder()

	val focusRequesterNode: FocusRequesterNode = FocusRequesterNode(focusRequester).also {
		G0(it)
	}

	override fun C(coordinator: NodeCoordinator) {
		focusRequesterNode.coordinator = coordinator
	}

	override fun Z(p: androidx.compose.ui.focus.p_2) {
		// A repeated identical state returns early; because focusState is written only at the end,
		// each distinct state is processed once.
		if (focusState == p) return
		val focused = p.a()

		if (focused) {
			// Gaining focus launches FocusRequestCoroutine, which asks this node's focusRequester
			// to request.
			CoroutineLauncher.launch(v0(), null, null, FocusRequestCoroutine(this,
				null
			), 3)
		}

		if (F) {
			androidx.compose.ui.node.g_2.v(this)
		}

		popupNode.apply {
			val interactions = interactionSource
			if (interactions != null) {
				// Gaining focus first closes any open FocusGained with FocusLost, so at most one
				// focus interaction is outstanding. Losing focus sends FocusLost only if one is
				// open, and nothing is sent without an interaction source.
				if (focused) {
					focusInteraction?.let {
						send(interactions, FocusLost(it))
						focusInteraction = null
					}
					FocusGained().also {
						send(interactions, it)
						focusInteraction = it
					}
				} else {
					focusInteraction?.let {
						send(interactions, FocusLost(it))
						focusInteraction = null
					}
				}
			}
		}

		focusPropertiesNode.apply {
			// The observer is called only on a real transition. On focus it receives the
			// coordinates, and only when they exist and pass their check; on loss it receives
			// null.
			if (focused != isFocused) {
				if (!focused) {
					val observer = if (F) g(FocusObserverLocal.key) as Function1<Any?, Any?>? else null
					observer?.invoke(null)
				} else {
					val coordinates: LayoutCoordinates? = layoutCoordinates
					if (coordinates != null && coordinates.n()) {
						val observer = if (F) g(FocusObserverLocal.key) as Function1<Any?, Any?>? else null
						observer?.invoke(layoutCoordinates)
					}
				}
				isFocused = focused
			}
		}
		focusEventNode.apply {
			if (focused) {
				// On focus, a PinLookup fills the ValueRef and any handle found is acquired and
				// kept. On loss, the kept handle is released and cleared, so acquires and releases
				// pair up per focus period.
				var pinned: PinHandle? = null
				val ref = ValueRef()
				androidx.compose.ui.node.g_2.y(this, PinLookup(0, ref, this))
				val found = ref.value as PinHandle?
				if (found != null) {
					found.acquire()
					pinned = found
				}
				handle = pinned
			} else {
				handle?.release()
				handle = null
			}
			isFocused = focused
		}
		semanticsModifier.isFocused = focused
		focusState = p
	}

	override fun r0(coordinator: NodeCoordinator) {
		focusPropertiesNode.r0(coordinator)
	}

	/**
	 * Starts as null, so the first focus change always passes the early-return check.
	 */
	var focusState: androidx.compose.ui.focus.p_2? = null
}
