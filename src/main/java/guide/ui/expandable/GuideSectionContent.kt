/*
 * Renders guide section pieces from a CreditState, selected by variant. Variant 0 is the body
 * ExpandableColumnLambda gives its ClickableCard; it hands the state and an Animation padding
 * scope to AppFilesDirs.footer. Variant 1 passes a painter loaded from imageRes, with a modifier
 * shaped by the theme's cornerRadius, to a_2.c. Any other variant stacks a title label and a
 * description label drawn in subtitleColor. invoke casts and dispatches, and variants other than 0
 * go through columnContent, which switches on variant again.
 */
package guide.ui.expandable

import buttons.ButtonBuilder

import components.CommonComponents

import coroutines.CoroutineLauncher

import app.credit.state.CreditState

import functions.ComposableContentFunction

import imaging.ContentScaleWrapper

import modifiers.CardModifierScope

import runtime.Composer
import runtime.ComposerImpl

import app.ui.content2.Animation
import app.ui.content2.ColumnScope2

import shapes.CornerShapes

import app.theme2.AppTheme
import app.theme2.ButtonColors
import app.theme2.Spacing
import app.theme2.TypographyScheme

import widgets.AppFilesDirs

class GuideSectionContent(
    val content: CreditState,
    val variant: Int
) : ComposableContentFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (variant) {
            0 -> {
                val footerPadding = scope as Animation
                val composedComposer = composer as Composer
                var mask = (changed as Number).toInt()
                // When bits 0xE hold nothing for the padding, the composer is asked, giving 4 if
                // it changed and 2 if not.
                if (mask and 0xE == 0) mask = mask or if ((composedComposer as ComposerImpl).changed(footerPadding)) 4 else 2
                // This branch returns right after skipToGroupEnd, so the footer call below runs
                // only when composing.
                if (mask and 0x5B == 0x12 && (composedComposer as ComposerImpl).isSkipping()) {
                    (composedComposer as ComposerImpl).skipToGroupEnd()
                    return Unit
                }
                // Shifting left by 3 and keeping 0x70 moves the padding's change bits into the
                // second-argument slot; for example, mask 0x14 sends 0x20.
                AppFilesDirs.footer(content, footerPadding, composedComposer, (mask shl 3) and 0x70)
            }
            1 -> columnContent(scope as ColumnScope2, composer as Composer, (changed as Number).toInt())
            else -> columnContent(scope as ColumnScope2, composer as Composer, (changed as Number).toInt())
        }
        return Unit
    }

    fun columnContent(columnScope: ColumnScope2, composer: Composer, changed: Int) {
        when (variant) {
            1 -> {
                // Composes unless bits 0x51 equal 0x10 while the composer is skipping.
                if (changed and 0x51 != 0x10 || !(composer as ComposerImpl).isSkipping()) {
                    val modifier = androidx.compose.foundation.layout.c_2.d(CardModifierScope.base, 1f)
                    val shapesLocal = AppTheme.shapes
                    // The theme's shapes local supplies cornerRadius, which is turned into a
                    // rounded CornerShapes shape and combined with the modifier above.
                    val clippedModifier = androidx.compose.ui.draw.a_2.b(
                        modifier,
                        CornerShapes.rounded(((composer as ComposerImpl).consume(shapesLocal) as Spacing).cornerRadius)
                    )
                    val scale = ContentScaleWrapper.scale
                    androidx.compose.foundation.a_2.c(
                        ButtonBuilder.loadPainter(content.imageRes, composer),
                        null,
                        clippedModifier,
                        null,
                        scale,
                        0f,
                        null,
                        composer,
                        24632,
                        104
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                if (changed and 0x51 != 0x10 || !(composer as ComposerImpl).isSkipping()) {
                    // Both labels read the same typography local; the title uses title2, and the
                    // description uses body2 with the theme's subtitleColor.
                    val title = CoroutineLauncher.resolveString(content.titleRes, composer)
                    val typography = AppTheme.typography
                    val composerImpl = composer as ComposerImpl
                    CommonComponents.label(
                        title,
                        null,
                        0L,
                        (composerImpl.consume(typography) as TypographyScheme).title2,
                        null,
                        null,
                        null,
                        0,
                        false,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2038
                    )
                    val description = CoroutineLauncher.resolveString(content.descriptionRes, composer)
                    val bodyStyle = (composerImpl.consume(typography) as TypographyScheme).body2
                    CommonComponents.label(
                        description,
                        null,
                        (composerImpl.consume(AppTheme.colors) as ButtonColors).subtitleColor,
                        bodyStyle,
                        null,
                        null,
                        null,
                        0,
                        false,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2034
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }
}
