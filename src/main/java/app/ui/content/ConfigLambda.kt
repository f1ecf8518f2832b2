/*
 * A one-argument lambda that picks one of several small actions by mode. Each mode casts target
 * and the argument to the types it expects, and flag chooses between two variants. The modes are:
 * a list lookup, a semantics setup, constraint links, a layer translation, a conditional
 * placement, and a menu item. Mode 0 hands the argument to ErrorReporter.fail.
 */
package app.ui.content

import anchors.Anchors
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import constraints.ConstrainedRef
import constraints.ConstraintScope
import app.debug.PaymentsMockContent
import errors.ErrorReporter
import functions.LambdaBase
import graphics.LayerScope
import graphics.LayerScopeImpl
import lambdas.ComposableLambdaEntry
import lists.ListEntry
import material.ControlAction
import material.ControlState
import menu.MenuScope
import placement.PlaceableItem
import placement.PlacingScope
import runtime.AlphaState
import semantics.ActionEntry

class ConfigLambda(val target : Any?, val flag : Boolean, val mode : Int) : LambdaBase(1), Function1<Any?, Any?> {

	/**
	 * Takes flag first and forwards to the primary constructor, so both argument orders build the
	 * same object.
	 */
	constructor(flag: Boolean, target: Any?, mode: Int) : this(target, flag, mode)

	override fun invoke(p0: Any?): Any? {
		val enabled = flag
		val value = target
		when (mode) {
			0 -> {
				ErrorReporter.fail(p0)
				throw NullPointerException()
			}
			1-> {
				// The argument is an index into the target list. For example, p0 = 2 with flag
				// true returns element 2's primary, and with flag false its secondary.
				val i = (p0 as Number).toInt()
				val item = (value as List<*>)[i] as ListEntry
				return if (enabled) item.primary else item.secondary
			}

			2 -> {
				val s = (p0 as SemanticsConfiguration)
				// Disabled is set only when flag is false. The action entry wrapping the
				// ControlState with 0 is set in both cases.
				if (!enabled) {
					s[SemanticsProperties.Disabled] = Unit
				}
				s[SemanticsActions.f] = ActionEntry(null, ControlAction(value as ControlState, 0))
				return Unit
			}

			3 -> {
				val scope = p0 as ConstraintScope
				val reference = value as ConstrainedRef
				// Top and bottom are linked in both cases. Flag decides whether the horizontal
				// link uses the end edges (true) or the start edges (false).
				Anchors.linkVertical(scope.top, reference.top)
				Anchors.linkVertical(scope.bottom, reference.bottom)
				if (enabled) {
					Anchors.linkHorizontal(scope.end, reference.end)
				} else {
					Anchors.linkHorizontal(scope.start, reference.start)
				}
				return Unit
			}
			4 -> {
				val layer = p0 as LayerScope
				val alpha = value as AlphaState
				 // Flag keeps or negates the alpha value, and the result is scaled by layout
				 // density. For example, a value of 4 with flag false gives -4, and at density 2.5
				 // the translation is -10.
				 val offset = if (enabled
					) (alpha.value as Number).toFloat() else -(alpha.value as Number).toFloat()
				val layerImpl = layer as LayerScopeImpl
				layerImpl.applyTranslation(layerImpl.layoutDensity.density * offset)
				return Unit
			}

			5 -> {
				val scope = p0 as PlacingScope
				// Places the item at 0,0 only when flag is false. When flag is true, nothing is
				// placed.
				if (!enabled
				) {
					PlacingScope.place(scope, value as PlaceableItem, 0, 0)
				}
				return Unit
			}

			else -> {
				// Catches every mode other than 0 to 5. The target must be a Function1, and it is
				// added as a menu item wrapped in a ComposableLambdaEntry together with flag.
				val scope = p0 as MenuScope
				MenuScope.item(
					scope, ComposableLambdaEntry(
						PaymentsMockContent(value as Function1<*, *>, enabled), true, -226647193,
					)
				)
				return Unit
			}
		}
	}
}
