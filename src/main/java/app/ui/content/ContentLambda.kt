/*
 * A two-argument lambda that picks its behaviour by mode. Modes 0 and 1 read the arguments as two
 * drag floats and launch scroll coroutines in the LaunchScope held in content. Every other mode
 * reads them as a composer and an int of flags, and emits UI through renderContent. Mode 2 is a
 * box holding a spaced row plus an optional overlay. Mode 3 is a clickable box with a rotated icon
 * and a progress indicator. Mode 4 is a navigation bar. Any other mode is a single tinted route
 * icon. The meaning of content and state depends entirely on mode.
 */
package app.ui.content

import alignment.Alignments
import alignment.EmptyModifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import buttons.ButtonShape
import colors.TintColors
import coroutines.LaunchScope
import drawing.AngleDraw
import functions.Failures
import functions.LambdaBase
import groups.ComposerOps
import helpers.ComposeHelpers
import app.navigation.MainState
import launching.CoroutineLauncher
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import layout.RowReceiver
import material.IconView
import measuring.HideableLayout
import navigation.NavigationAction
import app.navigation.popup.AppNavigator
import overlays.ComposableLambdas
import app.navigation10.BaseRoute
import runtime.AlphaState
import runtime.ComposerEngine
import runtime.ComposerHandle
import runtime.NodeApplier
import runtime.SlotMarkers
import scrolling.ScrollController
import scrolling.ScrollToTask
import slots.ComposableContentFunction
import theme.ColorPalette
import theme.Spacing
import theme.ThemeLocals

class ContentLambda : LambdaBase, Function2<Any?, Any?, Any?> {
	/**
	 * Each branch begins with the same skip test before emitting anything.
	 */
	fun renderContent(composer: ComposerHandle, flags: Int) {
		val center = Alignments.center
		val zero = 0
		val modifierBase = EmptyModifier.instance
		val show = enabled
		val second = state
		val first = content
		when (mode) {
			2 -> {
				// The masked flags must equal 2 for a skip to be possible. For example, flags 6
				// gives 6 and 0xb = 2, so a skipping composer jumps to the group end, while flags
				// 7 gives 3 and always renders.
				if ((flags and 0xb) == 2) {
					val engine = composer as ComposerEngine
					if (engine.isSkipping()) {
						engine.skipToGroupEnd()
						return
					}
				}
				// In mode 2, content is the ButtonShape and state is the row's composable content.
				val shape = first as ButtonShape
				val rowContent = second as ComposableContentFunction
				val engine = composer as ComposerEngine
				engine.startGroup(733328855)
				val policy: MeasurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false, engine)
				engine.startGroup(-1323940314)
				val keyHash = engine.compositeKeyHash
				val locals = engine.localMap()
				val createNode = androidx.compose.ui.node.k_2.b
				val boxContent = androidx.compose.ui.layout.a_2.g(modifierBase)
				// The applier check is done once and reused before the row node at the later
				// check. If the applier is not a NodeApplier, the failure is reported and then an
				// exception is thrown.
				val validApplier = engine.applier is NodeApplier
				if (!validApplier) {
					Failures.invalidApplier()
					throw NullPointerException()
				}
				// While inserting, a new node is created; otherwise the existing node at this
				// position is reused.
				engine.startReusableNode()
				if (engine.inserting) {
					engine.createNode(createNode)
				} else {
					engine.useNode()
				}
				val setPolicy = androidx.compose.ui.node.k_2.f
				ComposeHelpers.update(engine, policy, setPolicy)
				val setLocals = androidx.compose.ui.node.k_2.e
				ComposeHelpers.update(engine, locals, setLocals)
				val setKeyHash = androidx.compose.ui.node.k_2.g
				// The key hash is written only on insertion or when the remembered value differs
				// from the current hash.
				if (engine.inserting || engine.rememberedValue() != keyHash) {
					ComposerOps.applyCompositeKeyHash(keyHash, engine, keyHash, setKeyHash)
				}
				ComposerOps.materialize(engine, boxContent, engine, zero, 2058660585)
				val boxScope = androidx.compose.foundation.layout.b_2.a
				// The row's modifier is built from the base modifier together with a
				// HideableLayout holding the enabled flag.
				val rowModifier = androidx.compose.ui.layout.a_2.e(modifierBase, HideableLayout(show))
				val startArrangement = Arrangements.start
				engine.startGroup(1924131005)
				// SMALL takes the small spacing and every other shape takes the medium spacing.
				// Each read sits in its own group, so the two branches keep distinct group keys.
				val gap = when (shape) {
					ButtonShape.SMALL -> {
						engine.startGroup(1298424510)
						val spacing = (engine.consume(ThemeLocals.localSpacing) as Spacing).small
						engine.endGroup(false)
						spacing
					}

					else -> {
						engine.startGroup(1298424549)
						val spacing = (engine.consume(ThemeLocals.localSpacing) as Spacing).medium
						engine.endGroup(false)
						spacing
					}
				}
				engine.endGroup(false)
				val arrangement = Arrangements.spacedBy(gap)
				val verticalAlignment = Alignments.centerVertically
				engine.startGroup(693286680)
				val rowPolicy: MeasurePolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, engine)
				engine.startGroup(-1323940314)
				val rowKeyHash = engine.compositeKeyHash
				val rowLocals = engine.localMap()
				val rowMaterializer = androidx.compose.ui.layout.a_2.g(rowModifier)
				if (!validApplier) {
					Failures.invalidApplier()
					throw NullPointerException()
				}
				engine.startReusableNode()
				if (engine.inserting) {
					engine.createNode(createNode)
				} else {
					engine.useNode()
				}
				ComposeHelpers.update(engine, rowPolicy, setPolicy)
				ComposeHelpers.update(engine, rowLocals, setLocals)
				if (engine.inserting || engine.rememberedValue() != rowKeyHash) {
					ComposerOps.applyCompositeKeyHash(rowKeyHash, engine, rowKeyHash, setKeyHash)
				}
				ComposerOps.materialize(engine, rowMaterializer, engine, zero, 2058660585)
				rowContent.invoke(RowReceiver.instance, engine, 6)
				// These end calls close the row, the box content and the box groups. They must
				// match the start calls above in reverse order, or the composer's group structure
				// would be unbalanced.
				engine.endGroup(false)
				engine.endGroup(true)
				engine.endGroup(false)
				engine.endGroup(false)
				engine.startGroup(-1414497946)
				// The overlay is emitted only when enabled, centred in the box scope.
				if (show) ComposableLambdas.overlay(shape, boxScope.a(modifierBase, center), engine, 0, 0)
				ComposerOps.endGroups(engine, false, false, true, false)
				engine.endGroup(false)
			}

			3 -> {
				if ((flags and 0xb) == 2) {
					val engine = composer as ComposerEngine
					if (engine.isSkipping()) {
						engine.skipToGroupEnd()
						return
					}
				}
				val engine = composer as ComposerEngine
				engine.startGroup(-771066156)
				// The click action is rebuilt only when onClick changed or its slot is still
				// empty. Otherwise the cached instance is reused, so the clickable modifier sees
				// the same lambda across recompositions.
				val onClick = first as Function0<*>
				val clickChanged = engine.changed(onClick)
				val cached = engine.rememberedValue()
				@Suppress("UNCHECKED_CAST")
				val clickAction = (if (clickChanged || cached === SlotMarkers.empty) ComposerOps.rememberAction(
					onClick, 20, engine
				) else cached) as () -> Unit
				engine.endGroup(false)
				val clickModifier = modifierBase.clickable(true, null, null, clickAction)
				// The same 3f value is passed to the padded modifier and used as the progress
				// indicator's stroke.
				val stroke = 3f
				val paddedModifier = androidx.compose.foundation.layout.a_2.r(clickModifier, stroke)
				val progress = second as AlphaState
				engine.startGroup(733328855)
				val policy: MeasurePolicy = BoxPolicies.measurePolicy(center, false, engine)
				engine.startGroup(-1323940314)
				val keyHash = engine.compositeKeyHash
				val locals = engine.localMap()
				val createNode = androidx.compose.ui.node.k_2.b
				val boxContent = androidx.compose.ui.layout.a_2.g(paddedModifier)
				if (engine.applier !is NodeApplier) {
					Failures.invalidApplier()
					throw NullPointerException()
				}
				engine.startReusableNode()
				if (engine.inserting) {
					engine.createNode(createNode)
				} else {
					engine.useNode()
				}
				ComposeHelpers.update(engine, policy, androidx.compose.ui.node.k_2.f)
				ComposeHelpers.update(engine, locals, androidx.compose.ui.node.k_2.e)
				val setKeyHash = androidx.compose.ui.node.k_2.g
				if (engine.inserting || engine.rememberedValue() != keyHash) {
					ComposerOps.applyCompositeKeyHash(keyHash, engine, keyHash, setKeyHash)
				}
				ComposerOps.materialize(engine, boxContent, engine, zero, 2058660585)
				// The icon modifier combines 109f with an AngleDraw of the current progress value,
				// while the indicator below is built from 103f. Both read the same AlphaState.
				val iconModifier = androidx.compose.ui.draw.a_2.b(
					androidx.compose.foundation.layout.c_2.j(modifierBase, 109f),
					AngleDraw((progress.value as Number).toFloat())
				)
				val painter = ComposeHelpers.loadPainter(2131231114, engine)
				val colors = ThemeLocals.localColors
				IconView.render(painter, null, iconModifier, (engine.consume(colors) as ColorPalette).accent, engine, 56, 0)
				CoroutineLauncher.statusMark(show, null, engine, 0, 2)
				ComposeHelpers.progressIndicator(
					(progress.value as Number).toFloat(), 12,
					androidx.compose.foundation.layout.c_2.j(modifierBase, 103f),
					(engine.consume(colors) as ColorPalette).accent, stroke, engine, 25008, 0
				)
				ComposerOps.endGroups(engine, false, true, false, false)
			}

			4 -> {
				if ((flags and 0xb) == 2) {
					val engine = composer as ComposerEngine
					if (engine.isSkipping()) {
						engine.skipToGroupEnd()
						return
					}
				}
				// In mode 4, content is an AlphaState holding a MainState, and state is the
				// AppNavigator used to build the selection action.
				val mainState = first as AlphaState
				val current = (mainState.value as MainState).currentMainNavDestination
				val destinations = (mainState.value as MainState).mainNavDestinations
				val onSelect = NavigationAction(7, second as AppNavigator, mainState)
				ComposeHelpers.navigationBar(enabled, current, destinations, null, onSelect, composer, 0, 8)
			}

			else -> {
				if ((flags and 0xb) == 2) {
					val engine = composer as ComposerEngine
					if (engine.isSkipping()) {
						engine.skipToGroupEnd()
						return
					}
				}
				// In the fallback mode, content is a BaseRoute whose icon resource is loaded,
				// state is the Modifier, and the tint depends on enabled.
				val painter = ComposeHelpers.loadPainter((first as BaseRoute).icon.resId, composer)
				val tint = TintColors.tint(show, composer)
				IconView.render(painter, null, second as Modifier, tint, composer, 56, 0)
			}
		}
	}


	/**
	 * Both constructors set the same four fields; only the order of content and enabled differs.
	 */
	constructor(content: Any?, enabled: Boolean, state: Any?, mode: Int) : super(2) {
		this.mode = mode
		this.content = content
		this.enabled = enabled
		this.state = state
	}

	constructor(enabled: Boolean, content: Any?, state: Any?, mode: Int) : super(2) {
		this.mode = mode
		this.enabled = enabled
		this.content = content
		this.state = state
	}

	/**
	 * Launches a DragScrollTask with the two floats in reverse order and returns true at once,
	 * without waiting for the scroll.
	 */
	fun onDrag(f1: Float, f2: Float): Boolean {
		CoroutineLauncher.launch(
			content as LaunchScope, null, null, DragScrollTask(
				enabled, state as CountState, f2, f1, null
			), 3
		)
		return true
	}

	/**
	 * Enabled picks which value goes to ScrollToTask. For example, (3f, 8f) sends 8f when enabled
	 * and 3f when not. It returns true without waiting.
	 */
	fun onDragStopped(f1: Float, f2: Float): Boolean {
		CoroutineLauncher.launch(
			content as LaunchScope, null, null, ScrollToTask(
				state as ScrollController, if (enabled) f2 else f1, null
			), 3
		)
		return true
	}

	val mode : Int
	val enabled : Boolean
	val content: Any?
	val state : Any?

	// Modes 0 and 1 take two drag deltas; the other modes render composable content.
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (mode) {
			0 -> return onDrag((p1 as Number).toFloat(), (p2 as Number).toFloat())

			1 -> return onDragStopped((p1 as Number).toFloat(), (p2 as Number).toFloat())

			else -> {
				// The second argument holds the composer flags consumed by the skip test.
				renderContent(p1 as ComposerHandle, (p2 as Number).toInt())
				return Unit
			}
		}
	}
}
