/*
 * Supplies two composable bodies for the gift-claim screen, chosen by kind. Kind 0 draws an action
 * button. Its label comes from the state's label resource, and its click handler is remembered
 * across recompositions. Any other kind treats its scope as padding and lays out a scaffold with a
 * content block as its body and a SectionFooterContent of kind 0 as its footer. Both bodies skip
 * their work when the composer is skipping and the changed flags report no changed input.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import app.calvilin.ClaimGiftEvent
import app.calvilin.ClaimGiftState
import app.ui.content2.PaddingSpec
import blocks.ContentBlock
import buttons.Buttons
import callbacks.CallbackFactory
import composition.ComposableLambdas
import functional.ComposableContentFunction
import lambdas.LambdaBase
import resources.StringResources
import screens.ScreenLayouts

class ExpandableSectionContent(
    val model: ClaimGiftState,
    val onEvent: (ClaimGiftEvent) -> Unit,
    val kind: Int
) : LambdaBase(3), ComposableContentFunction {
    override fun invoke(scopeInstance: Any?, composerInstance: Any?, changedFlags: Any?): Any {
        if (kind == 0) {
            val composer = composerInstance as Composer
            val changed = (changedFlags as Number).toInt()
            // This is the Compose changed-flag check: with no input reported as changed and the
            // composer skipping, the whole body is skipped.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val label = StringResources.stringResource(model.buttonLabelRes, composer)
                // The replaceable group brackets the remember step so its slot stays aligned
                // across recompositions.
                composer.startReplaceableGroup(128361825)
                val invalid = composer.changedInstance(onEvent)
                val cached = composer.rememberedValue()
                // Reuses the remembered click handler unless the callback changed.
                @Suppress("UNCHECKED_CAST")
                val onClick = (if (invalid || cached === Composer.Empty) {
                    CallbackFactory.create(21, onEvent, composer)
                } else {
                    cached
                }) as () -> Unit
                composer.endReplaceableGroup()
                // The same onClick instance is passed on every recomposition unless onEvent
                // changed, so the button is not invalidated needlessly.
                Buttons.actionButton(label, null, null, null, null, false, false, false, null, onClick, composer, 0, 510)
            }
            return Unit
        } else {
            val contentPadding = scopeInstance as PaddingSpec
            val composer = composerInstance as Composer
            var changed = (changedFlags as Number).toInt()
            // When the caller left the padding's change state undetermined, it is checked here and
            // folded into the low bits: 4 if it changed, 2 if it did not.
            if ((changed and 0xe) == 0) {
                changed = changed or (if (composer.changed(contentPadding)) 4 else 2)
            }
            if ((changed and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Shifting left by 6 moves the padding's change bits from the first parameter slot
                // to the third, which is where the scaffold takes contentPadding.
                ScreenLayouts.scaffold(
                    ComposableLambdas.composableLambda(composer, -1761277576, ContentBlock(19, model, onEvent)),
                    false,
                    contentPadding,
                    0.0f,
                    false,
                    null,
                    false,
                    0L,
                    ComposableLambdas.composableLambda(composer, -1280388861, SectionFooterContent(model, 0)),
                    composer,
                    ((changed shl 6) and 0x380) or 0x6000006,
                    250
                )
            }
            return Unit
        }
    }
}
