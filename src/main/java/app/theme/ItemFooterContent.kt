/*
 * Supplies composable content for a congrats screen from one CongratsState, choosing by index what
 * to draw. Index 0 takes content padding and passes it with the state to
 * ButtonBuilder.CongratsFooter. Any other index goes to renderItem inside a ColumnScope2, which
 * draws the title or body text. Each path first tests the changed bit flags against the composer
 * and skips to the group end instead of drawing when both allow it.
 */
package app.theme

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier
import components.ButtonBuilder
import congrats.CongratsState
import designsystem.SpacingSet
import designsystem.ThemeLocals
import app.theme2.TypographyScheme
import functions.ComposableContentFunction
import lambdas.LambdaBase
import app.ui.content2.ColumnScope2
import layout.ContentPaddingValues
import modifiers.CardModifierScope
import runtime.ComposeContext
import runtime.ComposeContextImpl
import speech.ViewEvent
import textalign.TextAlignValue
import widgets.CommonUi

/**
 * index is fixed at construction and picks the branch in both invoke and renderItem, so one
 * instance always draws the same piece.
 */
class ItemFooterContent(
    val state: CongratsState,
    val index: Int
) : LambdaBase(3), ComposableContentFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (index) {
            0 -> {
                val footerPadding = p1 as ContentPaddingValues
                val composer = p2 as ComposeContext
                var changed = (p3 as Number).toInt()
                
                // If the caller left bits 2, 4 and 8 clear, the padding's state is unknown, so the
                // composer is asked: 4 when footerPadding changed, else 2. Example: changed 0 with
                // unchanged padding becomes 2.
                if ((changed and 14) == 0) {
                    changed = changed or if ((composer as ComposeContextImpl).changed(footerPadding)) 4 else 2
                }
                
                // 91 masks bits 1, 2, 8, 16 and 64, and 18 needs 2 and 16 set with the rest clear,
                // plus a skipping composer. A bare 2 from the check above gives 2, not 18, so the
                // footer still draws.
                if ((changed and 91) == 18 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding flags move up three bits into the 112 mask and 8 is added; for
                    // changed 2 this gives 16, then 24.
                    ButtonBuilder.CongratsFooter(state, footerPadding, composer, (changed shl 3 and 112) or 8)
                }
                return Unit
            }
            1 -> {
                // Index 1 and every other non-zero index take the same call; renderItem reads
                // index again to choose the text.
                renderItem(
                    p1 as ColumnScope2, 
                    p2 as ComposeContext, 
                    (p3 as Number).toInt()
                )
                return Unit
            }
            else -> {
                renderItem(
                    p1 as ColumnScope2, 
                    p2 as ComposeContext, 
                    (p3 as Number).toInt()
                )
                return Unit
            }
        }
    }

    // Index 1 shows the state's title text, any other index its body text.
    fun renderItem(scope: ColumnScope2, composer: ComposeContext, changed: Int) {
        when (this.index) {
            1 -> {
                // 0x51 masks bits 1, 16 and 64, so only 16 set with the other two clear can skip;
                // a caller passing 0 always draws.
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                val modifier: Modifier = c_2.d(CardModifierScope.INSTANCE, 1.0f)
                val cp = composer as ComposeContextImpl
                // Gaps come from the AppSpacing local of the surrounding theme; the title passes
                // sectionGap and itemGap, the body branch only paragraphGap.
                val spacing = cp.consume(ThemeLocals.AppSpacing) as SpacingSet
                val modifier1: Modifier = a_2.t(
                    a_2.u(modifier, 0.0f, spacing.sectionGap, 0.0f, spacing.itemGap, 5),
                    spacing.horizontal,
                    0.0f,
                    2
                )
                
                ViewEvent.Text(
                    CommonUi.resolveString(state.titleText, composer),
                    modifier1,
                    0L,
                    (cp.consume(ThemeLocals.AppTheme) as TypographyScheme).title,
                    null,
                    null,
                    TextAlignValue(3),
                    0,
                    false,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    1972
                )
            }
            else -> {
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                val modifier: Modifier = c_2.d(CardModifierScope.INSTANCE, 1.0f)
                val cp = composer as ComposeContextImpl
                val spacing = cp.consume(ThemeLocals.AppSpacing) as SpacingSet
                // Unlike the title, this passes zero for every gap but spacing.paragraphGap, and 7
                // where the title passes 5.
                val modifier1: Modifier = a_2.t(
                    a_2.u(modifier, 0.0f, 0.0f, 0.0f, spacing.paragraphGap, 7),
                    spacing.horizontal,
                    0.0f,
                    2
                )
                
                // Same call shape as the title, but with state.bodyText and the body style.
                ViewEvent.Text(
                    CommonUi.resolveString(state.bodyText, composer),
                    modifier1,
                    0L,
                    (cp.consume(ThemeLocals.AppTheme) as TypographyScheme).body,
                    null,
                    null,
                    TextAlignValue(3),
                    0,
                    false,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    1972
                )
            }
        }
    }
}
