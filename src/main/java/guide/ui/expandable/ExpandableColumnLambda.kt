/*
 * Renders three linked pieces from a CreditState and an onClick callback, chosen by variant.
 * Variant 2, the default from the secondary constructor, draws an action button whose content is a
 * variant 1 instance. Variant 1 draws a ClickableCard whose card content is a ScreenContentLambda
 * and whose body is GuideSectionContent variant 0. Variant 0 draws a section headed by
 * state.headerRes with SectionContentLambda content. Variants 0 and 1 call skipToGroupEnd instead
 * of composing when the change mask says nothing changed and the composer is skipping.
 */
package guide.ui.expandable

import app.animation.AnimatedVisibilityScope

import callbacks.HashUtils

import cards.ClickableCard

import components.CommonComponents

import composables.ComposableLambdas

import coroutines.CoroutineLauncher

import app.credit.state.CreditAction
import app.credit.state.CreditState

import functions.ComposableContentFunction

import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl

import app.ui.content2.Animation
import app.ui.content2.ColumnScope2

import screencontent.ScreenContentLambda

import sections.SectionContentLambda

class ExpandableColumnLambda(
    val state: CreditState,
    val onClick: (CreditAction) -> Unit,
    val variant: Int
) : ComposableContentFunction {
    /**
     * The argument order is swapped relative to the primary constructor, and variant is fixed at
     * 2, the action-button branch.
     */
    constructor(onClick: (CreditAction) -> Unit, state: CreditState) : this(state, onClick, 2)

    // One composable body per variant.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (variant) {
            0 -> {
                val columnScope = scope as ColumnScope2
                val composedComposer = composer as Composer
                val innerChanged = (changed as Number).toInt()

                // Skips when bits 0x51 read 0x10 and the composer is skipping; the scope's own
                // change bits are not consulted in this branch.
                if (innerChanged and 0x51 == 0x10 && (composedComposer as ComposerImpl).isSkipping()) {
                    (composedComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    CommonComponents.section(
                        CoroutineLauncher.resolveString(state.headerRes, composedComposer),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        SectionContentLambda(27, state, onClick),
                        composedComposer,
                        0,
                        510
                    )
                }
            }
            1 -> {
                val contentPadding = scope as Animation
                val composedComposer = composer as Composer
                val innerChanged = (changed as Number).toInt()

                var mask = innerChanged
                // When bits 0xE hold nothing for contentPadding, the composer is asked whether it
                // changed, giving 4 if so and 2 if not.
                if (innerChanged and 0xE == 0) {
                    mask = mask or if ((composedComposer as ComposerImpl).changed(contentPadding)) 4 else 2
                }

                if (mask and 0x5B == 0x12 && (composedComposer as ComposerImpl).isSkipping()) {
                    (composedComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    val cardContent =
                        ComposableLambdas.composableLambda(composedComposer, -2124730840, ScreenContentLambda(16, state, onClick))

                    val contentBlock =
                        ComposableLambdas.composableLambda(composedComposer, 2084675901, GuideSectionContent(state, 0))

                    // The flags move contentPadding's change bits up six places from 0xE into
                    // 0x380, its third-argument slot; for example, mask 0x14 gives 0x100, which is
                    // sent as 0x6000106.
                    ClickableCard.render(
                        cardContent,
                        false,
                        contentPadding,
                        0f,
                        false,
                        null,
                        false,
                        0L,
                        contentBlock,
                        composedComposer,
                        ((mask shl 6) and 0x380) or 0x6000006,
                        0xFA
                    )
                }
            }
            else -> {
                val visibilityScope = scope as AnimatedVisibilityScope
                val composedComposer = composer as Composer
                (changed as Number).toInt()

                val composerImpl = composedComposer as ComposerImpl
                // The replaceable group opened here must be closed by the end(false) call below.
                // The callback is rebuilt only when onClick is a different instance or nothing has
                // been remembered yet; otherwise the remembered value is reused.
                composerImpl.startReplaceableGroup(-1729905517)
                val callbackChanged = composerImpl.changedInstance(onClick)
                val remembered = composerImpl.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = (
                    if (callbackChanged || remembered === ComposerEmpty.EMPTY) {
                        HashUtils.rememberedCallback(22, onClick, composerImpl)
                    } else {
                        remembered
                    }
                ) as () -> Unit
                composerImpl.end(false)

                // The button's content is this class again with variant 1, so the ClickableCard is
                // rendered as the button's content.
                CoroutineLauncher.actionButton(
                    null,
                    null,
                    false,
                    false,
                    false,
                    0L,
                    onButtonClick,
                    null,
                    null,
                    ComposableLambdas.composableLambda(composerImpl, -133928394, ExpandableColumnLambda(state, onClick, 1)),
                    composerImpl,
                    805306368,
                    447
                )
            }
        }
        return Unit
    }
}
