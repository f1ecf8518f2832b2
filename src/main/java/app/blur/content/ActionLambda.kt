/*
 * Renders one of several clickable widgets, picked by the integer variant fixed at construction,
 * and wires each of them to the same onClick callback. invoke casts the untyped scope to the
 * receiver that the variant expects and hands off to one of three render methods. Those methods
 * switch on the variant again to choose the widget. Variant 0 is also built by ContentLambda
 * inside an AnimatedVisibility block.
 */
package app.blur.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.cards.SurfaceContentLambda
import app.ui.components.AppIconButton
import app.ui.components.ClickableItem
import app.theme2.AppTheme
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppDimens
import app.ui.theme.LocalAppShapes
import app.ui.toolbar.ToolbarActionButton
import app.ui.widgets.AppButton
import app.ui.widgets.AppText
import app.ui.widgets.BackButton
import app.ui.widgets.style.ButtonStyles
import app.ui.widgets.style.ColoredButtonStyle

/**
 * Click-driven slot contents: variant 1 is a toolbar navigation slot, variants 3 and 4 are
 * list items, the others are contents of animated visibility blocks.
 */
class ActionLambda(val onClick: () -> Unit, val variant: Int) {

    @Composable
    operator fun invoke(scope: Any?) {
        // The caller must pass a RowScope for variant 1, a ColumnScope for variants 3 and 4, and
        // an AnimatedVisibilityScope for every other value; a mismatched scope throws
        // ClassCastException at the cast.
        when (variant) {
            1 -> renderNavigation(scope as RowScope)
            3, 4 -> renderItem(scope as ColumnScope)
            else -> renderVisibility(scope as AnimatedVisibilityScope)
        }
    }

    @Composable
    fun renderNavigation(scope: RowScope) {
        BackButton(onClick = { onClick() })
    }

    @Composable
    fun renderVisibility(scope: AnimatedVisibilityScope) {
        // Variants 0, 2 and 5 return right after emitting their own widget. Any other variant that
        // reaches this method falls through to the default button below; for example, variant 6
        // gets the ButtonStyles.Default AppButton.
        when (this.variant) {
            0 -> {
                ToolbarActionButton(onClick = { onClick() })
                return
            }
            2 -> {
                AppButton(
                    text = stringResource(2131821349),
                    style = ColoredButtonStyle,
                    color = LocalAppColors.current.accent,
                    onClick = { onClick() }
                )
                return
            }
            5 -> {
                AppIconButton(icon = AppTheme.gift, contentDescription = "Send gift button", onClick = { onClick() })
                return
            }
        }
        // Unlike the branches above, this passes onClick directly instead of wrapping it in a new
        // lambda, but tapping it still invokes the same callback.
        AppButton(text = stringResource(2131820921), style = ButtonStyles.Default, onClick = onClick)
    }

    @Composable
    fun renderItem(scope: ColumnScope) {
        // Only variant 3 takes the short path of a padded item plus trailing spacing. Variant 4
        // falls through to a full section: spacer, divider, spacer, title, spacer, a rounded
        // Surface and a closing spacer.
        when (this.variant) {
            3 -> {
                ClickableItem(Modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding), onClick)
                Spacer(Modifier.height(LocalAppDimens.current.itemSpacing))
                return
            }
        }
        Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
        HorizontalDivider(color = AppTheme.colors.divider)
        Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
        AppText(stringResource(2131820940), style = AppTheme.typography.sectionTitle)
        Spacer(Modifier.height(AppTheme.dimens.itemSpacing))
        Surface(
            shape = RoundedCornerShape(LocalAppShapes.current.corner),
            color = AppTheme.colors.surface
        ) {
            // A SurfaceContentLambda is built with variant 0 and invoked immediately inside the
            // Surface, and it receives this object's onClick.
            SurfaceContentLambda(onClick, 0)()
        }
        Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
    }
}
