/*
 * Draws one fixed piece of a column layout per index, mostly used through the companion's prebuilt
 * instances. invoke only casts its three arguments and hands them to renderItem. There a when
 * branch builds a painter image call, calls to d_2.b given the divider color, icon-and-text rows,
 * body text, or a group of four muted caption texts. Spacing, colors and type are read from
 * ThemeLocals values or ThemeIcons helpers on the current composer, so no state besides index is
 * kept between calls.
 */
package app.theme

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.d_2
import androidx.compose.ui.Modifier
import components.ButtonBuilder
import app.theme2.ButtonColors
import designsystem.SpacingSet
import app.theme2.ThemeIcons
import designsystem.ThemeLocals
import app.theme2.TypographyScheme
import functions.ComposableContentFunction
import lambdas.LambdaBase
import app.ui.content2.ColumnScope2
import modifiers.CardModifierScope
import resources.StringResources
import runtime.ComposeContext
import runtime.ComposeContextImpl
import scaling.ContentScaling
import speech.ViewEvent
import textstyle.TextStyle2

/**
 * index is the only state; renderItem's when reads it on every call, and any value outside 0 to 7
 * lands in the else branch.
 */
class ResponsiveItemContent(val index: Int) : LambdaBase(3), ComposableContentFunction {

    /**
     * Every index goes through renderItem; a first argument that is not a ColumnScope2, or a third
     * that is not a Number, throws before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        renderItem(
            p1 as ColumnScope2, 
            p2 as ComposeContext, 
            (p3 as Number).toInt()
        )
        return Unit
    }

    // Each branch skips its content when nothing changed and the composer allows skipping.
    fun renderItem(scope: ColumnScope2, composer: ComposeContext, changed: Int) {
        when (this.index) {
            0 -> {
                // Every branch repeats this test: 0x51 masks bits 1, 16 and 64, so only values
                // with 16 set and the other two clear can skip, and then only if the composer
                // reports skipping. For example, 16 and 18 both mask to 16, while 17 masks to 17
                // and draws.
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                // Index 0, exposed as FirstTextItem, passes no text: it hands a painter from
                // ButtonBuilder.loadPainter and ContentScaling.image to
                // androidx.compose.foundation.a_2.c.
                val modifier: Modifier = c_2.d(CardModifierScope.INSTANCE, 1.0f)
                androidx.compose.foundation.a_2.c(
                    ButtonBuilder.loadPainter(2131230811, composer),
                    null,
                    modifier,
                    null,
                    ContentScaling.image,
                    0.0f,
                    null,
                    composer,
                    25016,
                    104
                )
            }
            1 -> {
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                val cp = composer as ComposeContextImpl
                // Index 1, exposed as IconItem, reads spacing and colors from theme locals. Its
                // modifier is built by a_2.t with spacing.horizontal, then a_2.u with sectionGap
                // and itemGap, and colors.divider is passed as the color argument.
                val spacing = cp.consume(ThemeLocals.AppSpacing) as SpacingSet
                val colors = cp.consume(ThemeLocals.AppColors) as ButtonColors
                
                d_2.b(
                    a_2.u(
                        a_2.t(
                            CardModifierScope.INSTANCE,
                            spacing.horizontal,
                            0.0f,
                            2
                        ),
                        0.0f,
                        spacing.sectionGap,
                        0.0f,
                        spacing.itemGap,
                        5
                    ),
                    0.0f,
                    colors.divider,
                    composer,
                    0,
                    2
                )
            }
            2 -> {
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                // Index 2, exposed as DividerItem, builds an icon-and-text row from
                // ThemeIcons.bulletIcon and a string resource, with itemGap read inline from
                // AppSpacing as the only nonzero gap.
                val modifier: Modifier = a_2.u(CardModifierScope.INSTANCE, 0.0f, 0.0f, 0.0f, (composer as ComposeContextImpl).consume(ThemeLocals.AppSpacing).let { (it as SpacingSet).itemGap }, 7)
                val label = StringResources.getString(2131820661, composer)
                val resId = ThemeIcons.bulletIcon
                ButtonBuilder.IconTextRow(0, 0, composer, modifier, resId, label)
            }
            3 -> {
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                // Index 3 matches index 2 except for its string and ThemeIcons.stepIcon.
                val modifier: Modifier = a_2.u(CardModifierScope.INSTANCE, 0.0f, 0.0f, 0.0f, (composer as ComposeContextImpl).consume(ThemeLocals.AppSpacing).let { (it as SpacingSet).itemGap }, 7)
                val label = StringResources.getString(2131820662, composer)
                val resId = ThemeIcons.stepIcon
                ButtonBuilder.IconTextRow(0, 0, composer, modifier, resId, label)
            }
            4 -> {
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                // Indexes 4 and 5 share ThemeIcons.calendar and differ only in their string.
                // Unlike 2 and 3, they pass no modifier and 4 as the second argument.
                ButtonBuilder.IconTextRow(0, 4, composer, null, ThemeIcons.calendar, StringResources.getString(2131820663, composer))
            }
            5 -> {
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                ButtonBuilder.IconTextRow(0, 4, composer, null, ThemeIcons.calendar, StringResources.getString(2131820671, composer))
            }
            6 -> {
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                // Index 6 reads the same locals as index 1 but hands horizontal and sectionGap to
                // a single a_2.s call, with no itemGap.
                val cp = composer as ComposeContextImpl
                val spacing = cp.consume(ThemeLocals.AppSpacing) as SpacingSet
                val colors = cp.consume(ThemeLocals.AppColors) as ButtonColors
                
                d_2.b(
                    a_2.s(
                        CardModifierScope.INSTANCE,
                        spacing.horizontal,
                        spacing.sectionGap
                    ),
                    0.0f,
                    colors.divider,
                    composer,
                    0,
                    2
                )
            }
            7 -> {
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                val cp = composer as ComposeContextImpl
                val spacing = cp.consume(ThemeLocals.AppSpacing) as SpacingSet
                
                // Index 7 draws body-styled text between itemGap and paragraphGap, passing 0L for
                // color and null for alignment.
                val modifier: Modifier = a_2.t(
                    a_2.u(CardModifierScope.INSTANCE, 0.0f, spacing.itemGap, 0.0f, spacing.paragraphGap, 5),
                    spacing.horizontal,
                    0.0f,
                    2
                )
                ViewEvent.Text(
                    StringResources.getString(2131820669, composer),
                    modifier,
                    0L,
                    (cp.consume(ThemeLocals.AppTheme) as TypographyScheme).body,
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
                    2036
                )
            }
            else -> {
                if ((changed and 0x51) == 0x10 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                
                // The else branch, reached by GroupedItems (index 8) and any other unlisted index,
                // emits four caption texts in mutedText. It fetches spacing, typography and colors
                // through ThemeIcons helpers, calling them again for each text rather than once.
                val modifier: Modifier = a_2.t(
                    a_2.u(CardModifierScope.INSTANCE, 0.0f, 0.0f, 0.0f, ThemeIcons.spacing(composer).paragraphGap, 7),
                    ThemeIcons.spacing(composer).horizontal,
                    0.0f,
                    2
                )
                val text = StringResources.getString(2131820665, composer)
                val style: TextStyle2 = ThemeIcons.typography(composer).caption
                ViewEvent.Text(text, modifier, ThemeIcons.colors(composer).mutedText, style, null, null, null, 0, false, 0, null, composer, 0, 0, 2032)
                
                val modifier1: Modifier = a_2.t(
                    a_2.u(CardModifierScope.INSTANCE, 0.0f, 0.0f, 0.0f, ThemeIcons.spacing(composer).paragraphGap, 7),
                    ThemeIcons.spacing(composer).horizontal,
                    0.0f,
                    2
                )
                val text1 = StringResources.getString(2131820666, composer)
                val style1: TextStyle2 = ThemeIcons.typography(composer).caption
                ViewEvent.Text(text1, modifier1, ThemeIcons.colors(composer).mutedText, style1, null, null, null, 0, false, 0, null, composer, 0, 0, 2032)
                
                val modifier2: Modifier = a_2.t(
                    a_2.u(CardModifierScope.INSTANCE, 0.0f, 0.0f, 0.0f, ThemeIcons.spacing(composer).paragraphGap, 7),
                    ThemeIcons.spacing(composer).horizontal,
                    0.0f,
                    2
                )
                val text2 = StringResources.getString(2131820667, composer)
                val style2: TextStyle2 = ThemeIcons.typography(composer).caption
                ViewEvent.Text(text2, modifier2, ThemeIcons.colors(composer).mutedText, style2, null, null, null, 0, false, 0, null, composer, 0, 0, 2032)
                
                // The fourth text differs from the first three only by using blockGap where they
                // use paragraphGap.
                val modifier3: Modifier = a_2.t(
                    a_2.u(CardModifierScope.INSTANCE, 0.0f, 0.0f, 0.0f, ThemeIcons.spacing(composer).blockGap, 7),
                    ThemeIcons.spacing(composer).horizontal,
                    0.0f,
                    2
                )
                val text3 = StringResources.getString(2131820668, composer)
                val style3: TextStyle2 = ThemeIcons.typography(composer).caption
                ViewEvent.Text(text3, modifier3, ThemeIcons.colors(composer).mutedText, style3, null, null, null, 0, false, 0, null, composer, 0, 0, 2032)
            }
        }
    }

    /**
     * Prebuilt instances for indexes 0 to 8. The names don't match the branches: IconItem (1)
     * takes the divider color and DividerItem (2) builds the bullet icon row, so go by the index.
     */
    companion object {
        @JvmField
        val FirstTextItem = ResponsiveItemContent(0)
        @JvmField
        val IconItem = ResponsiveItemContent(1)
        @JvmField
        val DividerItem = ResponsiveItemContent(2)
        @JvmField
        val SecondTextItem = ResponsiveItemContent(3)
        @JvmField
        val ThirdTextItem = ResponsiveItemContent(4)
        @JvmField
        val FourthTextItem = ResponsiveItemContent(5)
        @JvmField
        val SpacedTextItem = ResponsiveItemContent(6)
        @JvmField
        val WarningTextItem = ResponsiveItemContent(7)
        @JvmField
        val GroupedItems = ResponsiveItemContent(8)
    }
}
