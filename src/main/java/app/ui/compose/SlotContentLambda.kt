/*
 * Renders one of five slot bodies, chosen by caseIndex, each placing the shared content lambda
 * through SlotLayouts.TextSlot or inside a Box. Cases 0, 2 and 3 pass state.first, state.fourth or
 * state.fifth straight to TextSlot. Case 1 wraps content in a Box padded at the end and supplies
 * state.third as the value of ContentColorHolder.local. The last case puts a TextSlot for
 * state.sixth inside a Box padded at the start. invoke unboxes the composer and flags and calls
 * _render, and every case starts with the same skip check.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import util.ComposerUtils

/** 2-arity composable slot lambda used to render the SlotState text segments. */
class SlotContentLambda(
    val state: SlotState,
    val content: Function2<Composer, Int, Unit>,
    val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * When changed and 0b11 equals 0b10 (for example changed = 2) and the composer is skipping,
     * rendering jumps to the group end. Other low bits, such as 0 or 1, run the body.
     */
    @Suppress("NAME_SHADOWING")
    fun _render(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                if ((changed and 0b11) == 0b10) {
                    val composer = composer as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Each TextSlot call here passes 48 as its change flags. caseIndex picks both the
                // state field and the M.k_2 member passed alongside it.
                SlotLayouts.TextSlot(state.first, M.k_2.e, content, composer, 48)
            }
            1 -> {
                if ((changed and 0b11) == 0b10) {
                    val composer = composer as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Only the end edge is padded, by SlotLayouts.Small; the Box is aligned TopStart
                // and does not propagate minimum constraints.
                val modifier = Modifier.padding(end = SlotLayouts.Small)
                val composer = composer as ComposerImpl
                // Box layout node
                composer.startReplaceableGroup(733328855)
                val policy: MeasurePolicy = z.r_2.c(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.g(modifier)
                // Without an Applier, the branch ends by throwing NullPointerException before any
                // node is started.
                if (composer.applier !is Applier<*>) {
                    Eh.n_2.k()
                    throw NullPointerException()
                }
                composer.startNode()
                // Creates the Box node on first composition and reuses the existing one on
                // recomposition.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                ComposeHelpers.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs from
                // the current one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerUtils.updateNodeCompositeKey(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerUtils.updateLayoutBlock(composer, materializer, composer, 0, 2058660585)
                val contentColorLocal = ContentColorHolder.local
                val color = state.third
                // The provides infix pairs state.third with the local, and content is passed
                // together with that pair to Zi.J_2.a.
                Zi.J_2.a(contentColorLocal provides color, content, composer, 0)
                // Closes the Box groups and node opened above in this case.
                ComposerUtils.endLayoutGroups(composer, false, true, false, false)
            }
            2 -> {
                if ((changed and 0b11) == 0b10) {
                    val composer = composer as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                SlotLayouts.TextSlot(state.fourth, M.k_2.g, content, composer, 48)
            }
            3 -> {
                if ((changed and 0b11) == 0b10) {
                    val composer = composer as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                SlotLayouts.TextSlot(state.fifth, M.k_2.h, content, composer, 48)
            }
            else -> {
                if ((changed and 0b11) == 0b10) {
                    val composer = composer as ComposerImpl
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Same Box sequence as case 1, but the start edge is padded by SlotLayouts.Large,
                // and it places a TextSlot for state.sixth instead of supplying a colour.
                val modifier = Modifier.padding(start = SlotLayouts.Large)
                val composer = composer as ComposerImpl
                // Box layout node
                composer.startReplaceableGroup(733328855)
                val policy: MeasurePolicy = z.r_2.c(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.g(modifier)
                if (composer.applier !is Applier<*>) {
                    Eh.n_2.k()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                ComposeHelpers.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerUtils.updateNodeCompositeKey(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerUtils.updateLayoutBlock(composer, materializer, composer, 0, 2058660585)
                SlotLayouts.TextSlot(state.sixth, M.k_2.j, content, composer, 48)
                ComposerUtils.endLayoutGroups(composer, false, true, false, false)
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // changed may be any Number; it is converted with toInt before rendering, and Unit is
        // always returned.
        _render(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
