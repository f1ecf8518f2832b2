/*
 * Bundles three slot bodies into one three-argument function object, with kind choosing the body.
 * Kind 0 works as a modifier factory: given a Modifier and a composer, it returns that modifier
 * with a remembered HandleDrawer attached through a_2.e. Kind 1 draws an optional Skip button, and
 * any other kind draws a button label from a string payload. payload and showSkip change meaning
 * with kind, and casts in call and renderContent recover their types.
 */
package app.flow

import androidx.compose.ui.Modifier
import buttons.ButtonSize
import buttons.ButtonVariants
import functions.TriFunction
import labels.LabelKit
import layout.RowContentScope
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.EmptySlot
import widgets.WidgetKit

class ScaffoldSlotContent : TriFunction<Any?, Any?, Any?, Any?> {
    val kind: Int
    val payload: Any
    val showSkip: Boolean

    /**
     * Used for kind 0, where payload is the background lambda, and for label kinds, where payload
     * is the label string.
     */
    constructor(payload: Any, showSkip: Boolean, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.showSkip = showSkip
    }

    /**
     * Fixes kind at 1, so onSkip becomes the Skip button's click action.
     */
    constructor(onSkip: Function0<*>, showSkip: Boolean) {
        kind = 1
        this.showSkip = showSkip
        payload = onSkip
    }

    fun renderContent(scope: RowContentScope, composer: ComposeContext, changed: Int) {
        when (kind) {
            1 -> {
                // Skips the body when the changed flags report unchanged inputs and the composer
                // allows skipping.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposeContextImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // When showSkip is false nothing is emitted and the slot stays empty.
                if (showSkip) {
                    WidgetKit.button(
                        "Skip",
                        null,
                        ButtonSize.Small,
                        ButtonVariants.primary,
                        null,
                        false,
                        false,
                        false,
                        null,
                        payload as Function0<*>,
                        composer,
                        390,
                        498,
                    )
                }
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposeContextImpl
                    if (impl.canSkip()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // payload must be a String here, and showSkip is forwarded as the label's third
                // argument.
                LabelKit.buttonLabel(payload as String, null, showSkip, composer, 0, 2)
                return
            }
        }
    }

    /**
     * Kind 0 reads first as the Modifier and second as the composer, ignores third and returns a
     * Modifier; every other kind expects a row scope, a composer and a Number of changed flags and
     * returns Unit.
     */
    override fun call(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = first as Modifier
                val composer = second as ComposeContext
                val impl = composer as ComposeContextImpl
                impl.startGroup(-196777734)
                val handleColor = (impl.consume(HandleColorLocals.localHandleColors) as HandleColors).handleColor
                impl.startGroup(-433018279)
                val colorChanged = impl.changed(handleColor)
                val background = payload as Function0<*>
                val anyChanged = colorChanged or impl.changed(background)
                val visible = showSkip
                val allChanged = anyChanged or impl.changed(visible)
                var remembered = impl.nextSlot()
                // The HandleDrawer is rebuilt only when the handle colour, background lambda or
                // visibility changed, or the slot is empty; otherwise the remembered instance is
                // reused and the draw block stays stable.
                if (allChanged || remembered === EmptySlot.VALUE) {
                    remembered = HandleDrawer(handleColor, background, visible)
                    impl.updateValue(remembered)
                }
                val drawBlock = remembered as Function1<Any?, Unit>
                impl.endGroup(false)
                val result = androidx.compose.ui.draw.a_2.e(modifier, drawBlock)
                impl.endGroup(false)
                return result
            }
            1 -> {
                renderContent(first as RowContentScope, second as ComposeContext, (third as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(first as RowContentScope, second as ComposeContext, (third as Number).toInt())
                return Unit
            }
        }
    }
}
