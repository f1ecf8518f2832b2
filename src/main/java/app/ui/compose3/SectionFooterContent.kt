/*
 * Renders pieces of the gift-claim screen, chosen by kind. Kind 0 takes padding as its scope and
 * hands the state and that padding to the shared footer component. Every other kind goes through
 * renderSection: kind 1 draws the state's image cropped to the theme's rounded corners, and the
 * remaining kinds draw the title and description texts. Each branch first checks the composer's
 * changed flags and skips its work when nothing it reads has changed.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.calvilin.ClaimGiftState
import app.theme2.AppTheme
import app.ui.compose.Text
import app.ui.content2.ExpandableColumnScope
import app.ui.content2.PaddingSpec
import components.GiftClaimComponents
import functional.ComposableContentFunction
import lambdas.LambdaBase
import resources.StringResources
import scaling.ContentScales
import shapes.CornerShapes

class SectionFooterContent(
    val model: ClaimGiftState,
    val kind: Int
) : LambdaBase(3), ComposableContentFunction {
    override operator fun invoke(scopeInstance: Any?, composer: Any?, changed: Any?): Any {
        if (kind == 0) {
            val footerPadding = scopeInstance as PaddingSpec
            val currentComposer = composer as Composer
            var flags = (changed as Number).toInt()
            // When the caller left the padding's change state undetermined, it is checked here and
            // recorded as 4 if it changed or 2 if it did not.
            if ((flags and 0xe) == 0) {
                flags = flags or (if (currentComposer.changed(footerPadding)) 4 else 2)
            }
            if ((flags and 0x5b) == 18 && currentComposer.skipping) {
                currentComposer.skipToGroupEnd()
            } else {
                // Shifting left by 3 moves the padding's change bits from the first parameter slot
                // to the second, which is where footer takes the padding.
                GiftClaimComponents.footer(model, footerPadding, currentComposer, (flags shl 3) and 0x70)
            }
            return Unit
        } else {
            renderSection(
                scopeInstance as ExpandableColumnScope,
                composer as Composer,
                (changed as Number).toInt()
            )
            return Unit
        }
    }

    /**
     * invoke only calls this for nonzero kinds, so kind 0 can reach the else branch only through a
     * direct call.
     */
    fun renderSection(scope: ExpandableColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                // The corner radius is read from the theme's LocalShapes at composition time.
                val clippedModifier = androidx.compose.ui.draw.a_2.b(
                    modifier,
                    CornerShapes.rounded(composer.consume(AppTheme.LocalShapes).cornerRadius)
                )
                androidx.compose.foundation.a_2.c(
                    GiftClaimComponents.painter(model.imageRes, composer),
                    null,
                    clippedModifier,
                    null,
                    ContentScales.crop,
                    0.0f,
                    null,
                    composer,
                    24632,
                    104
                )
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The title and description strings are resolved from the state's resource ids
                // while composing.
                val title = StringResources.stringResource(model.titleRes, composer)
                val typography = AppTheme.LocalTypography
                Text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer.consume(typography).title, composer, 0, 0, 65534
                )
                val description = StringResources.stringResource(model.descriptionRes, composer)
                // The description uses the theme's body style and secondary content color, and the
                // title uses the title style from the same typography.
                val bodyStyle = composer.consume(typography).body
                Text(
                    description, null, composer.consume(AppTheme.LocalColors).secondaryContent, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
                )
            }
        }
    }
}
