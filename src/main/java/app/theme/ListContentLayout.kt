/*
 * Builds congrats screen content from an action callback and a CongratsState. Index 0 receives
 * content padding and hands ScreenScaffold.Screen two composable lambdas: one wrapping onItemClick
 * in an ActionLambda, and a footer drawn by ItemFooterContent with index 0. Any other index
 * receives a VisibilityScope and wraps a fresh index-0 instance in CommonUi.Container, so both
 * paths end in the same Screen call.
 */
package app.theme

import animation.VisibilityScope
import composition.ComposableLambdas
import congrats.CongratsAction
import congrats.CongratsState
import functions.ComposableContentFunction
import lambdas.LambdaBase
import layout.ContentPaddingValues
import runtime.ActionLambda
import runtime.ComposeContext
import runtime.ComposeContextImpl
import scaffold.ScreenScaffold
import widgets.CommonUi

class ListContentLayout(
    val onItemClick: Function1<CongratsAction, Unit>,
    val state: CongratsState,
    val index: Int
) : LambdaBase(3), ComposableContentFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (index) {
            0 -> {
                val contentPadding = p1 as ContentPaddingValues
                val composer = p2 as ComposeContext
                var changed = (p3 as Number).toInt()
                
                // Same flag handling as the footer: with the padding bits unset, the composer
                // decides between 4 and 2.
                if ((changed and 14) == 0) {
                    changed = changed or if ((composer as ComposeContextImpl).changed(contentPadding)) 4 else 2
                }
                
                if ((changed and 91) == 18 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding flags shift six bits into the 0x380 mask before the fixed bits
                    // are added; changed 4 gives 256 or 0x6000006.
                    ScreenScaffold.Screen(
                        ComposableLambdas.composableLambda(composer, 116584308, ActionLambda(1, onItemClick)),
                        false,
                        contentPadding,
                        0.0f,
                        false,
                        null,
                        false,
                        0L,
                        ComposableLambdas.composableLambda(composer, -1554809463, ItemFooterContent(state, 0)),
                        composer,
                        (changed shl 6 and 0x380) or 0x6000006,
                        250
                    )
                }
                return Unit
            }
            else -> {
                // p3 is cast but its value is unused; a non-Number still throws.
                val animScope = p1 as VisibilityScope
                val composer = p2 as ComposeContext
                (p3 as Number).toInt()
                
                CommonUi.Container(null, null, false, false, false, 0L, null, null, null,
                    ComposableLambdas.composableLambda(composer, -362922622, 
                        ListContentLayout(onItemClick, state, 0)),
                    composer, 805331328, 491)
                
                return Unit
            }
        }
    }
}
