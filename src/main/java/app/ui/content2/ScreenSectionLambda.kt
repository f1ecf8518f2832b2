/*
 * Picks one composable body by an integer variant and reports taps on it through a shared
 * callback, passing a fixed integer argument for each element. The invoke operator is the entry
 * point. It casts the untyped receiver to the scope type that the chosen render function expects,
 * so the caller must pass a receiver of that type or the cast throws ClassCastException. Variant 0
 * is the exception: it emits nothing and returns a remembered CallbackModifier. The render
 * functions are public and switch on variant again, so calling one with a variant outside its
 * group lands in its else branch.
 */
package app.ui.content2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.AppIcons
import app.theme2.LocalSpacing
import app.ui.actions.ActionButton
import app.ui.cards.ClickableCard
import app.ui.components.ConfirmEmailScreen
import app.ui.components.SettingsRow
import app.ui.components.ToolbarBack
import app.ui.components.ToolbarTitle
import app.ui.indicators.TrailingArrow
import app.ui.lists.PrimaryListStyle
import app.ui.lists.secondary.SecondaryListStyle
import app.ui.rows.DestinationNavigationBar
import app.ui.rows.DividerRow
import app.ui.rows.SaveButtonRow
import app.ui.screens.ScrollableContent
import app.ui.toolbar.ToolbarIcon
import app.ui.widgets.DeleteRow
import app.ui.widgets.PlayerOptionsRoute

/**
 * Both properties are fixed at construction and read by every branch, so an instance always
 * renders the content of a single variant.
 */
class ScreenSectionLambda(
    val variant: Int,
    val callback: (Any?) -> Unit,
) {

    /**
     * Runs the content selected by [variant] for the given receiver.
     * Variant 0 returns a modifier remembered for [callback]; every other variant returns [Unit].
     */
    @Composable
    operator fun invoke(receiver: Any?): Any? {
        // Variants not listed here, such as 30 or -1, fall to renderLazyItem and need a
        // LazyItemScope receiver; there they draw the padded save row.
        when (variant) {
            // Keying remember on callback keeps the same modifier across recompositions and builds
            // a new one only when a different callback instance arrives.
            0 -> return remember(callback) { CallbackModifier(callback) }
            1, 2, 3, 7, 24 -> renderLazyItem(receiver as LazyItemScope)
            4, 5, 6, 8, 14, 17, 20, 23, 28 -> renderToolbarContent(receiver as RowScope)
            9, 11, 12, 13, 15, 18, 21, 22 -> renderExpandableContent(receiver as ColumnScope)
            10, 19 -> renderPaddedContent(receiver as PaddingValues)
            16, 25, 26, 27 -> renderAnimatedContent(receiver as AnimatedVisibilityScope)
            else -> renderLazyItem(receiver as LazyItemScope)
        }
        // Every non-zero variant reaches this line, which is why the documented result for them is
        // Unit.
        return Unit
    }

    @Composable
    fun renderLazyItem(scope: LazyItemScope) {
        // The integer sent to callback is not the variant itself: variant 7 reports 28 or 29
        // depending on which action of the row is used, and variant 24 reports 8 or 9.
        when (variant) {
            1 -> ActionButton("Delete downloads", onClick = { callback(1) })
            2 -> ActionButton(stringResource(2131821245), onClick = { callback(2) })
            3 -> ActionButton("Delete all guide data", onClick = { callback(3) })
            7 -> DeleteRow(
                onFirst = { callback(28) },
                onSecond = { callback(29) },
                padding = LocalSpacing.current.medium,
            )
            24 -> DeleteRow(
                onFirst = { callback(8) },
                onSecond = { callback(9) },
            )
            else -> {
                // Only variants that invoke does not list reach this branch; the Spacer after the
                // Box leaves a large gap below the save row.
                Box(modifier = Modifier.padding(horizontal = LocalSpacing.current.extraLarge)) {
                    SaveButtonRow(onClick = { callback(27) })
                }
                Spacer(Modifier.height(LocalSpacing.current.large))
            }
        }
    }

    @Composable
    fun renderAnimatedContent(scope: AnimatedVisibilityScope) {
        // Variant 27 reaches the else branch, where both values passed by PlayerOptionsRoute are
        // ignored and 11 is reported.
        when (variant) {
            16 -> Box(modifier = Modifier.padding(bottom = LocalSpacing.current.large)) {
                DestinationNavigationBar(onClick = { callback(3) })
            }
            // The callback is passed through unchanged, so the values reported here are chosen
            // inside ConfirmEmailScreen.
            25 -> ConfirmEmailScreen(callback)
            26 -> {
                val resId = 2131821112
                val label = stringResource(resId)
                SettingsRow(label = label, onClick = { callback(22) })
            }
            else -> PlayerOptionsRoute({ _, _ -> callback(11) })
        }
    }

    @Composable
    fun renderExpandableContent(scope: ColumnScope) {
        when (variant) {
            9 -> SettingsRow(label = stringResource(2131820609), onClick = { callback(3) })
            // Both rows are emitted into the same column in this order; only the first carries the
            // trailing arrow.
            11 -> {
                SettingsRow(label = stringResource(2131820611), trailing = TrailingArrow, onClick = { callback(5) })
                SettingsRow(label = stringResource(2131820612), onClick = { callback(6) })
            }
            12 -> ClickableCard(onClick = { callback(18) })
            13 -> {
                Spacer(Modifier.height(LocalSpacing.current.large))
                SettingsRow(label = stringResource(2131820937), onClick = { callback(21) })
            }
            15 -> DividerRow(
                modifier = Modifier.padding(top = LocalSpacing.current.small, bottom = LocalSpacing.current.large),
                onClick = { callback(27) },
            )
            18 -> SettingsRow(label = stringResource(2131821285), onClick = { callback(9) })
            21 -> SettingsRow(label = stringResource(2131820595), trailing = TrailingArrow, onClick = { callback(13) })
            else -> SettingsRow(label = stringResource(2131821118), onClick = { callback(2) })
        }
    }

    @Composable
    fun renderPaddedContent(padding: PaddingValues) {
        // Variant 10 uses PrimaryListStyle, while 19 or any other value uses SecondaryListStyle;
        // the incoming padding is forwarded unchanged.
        when (variant) {
            10 -> ScrollableContent(
                padding = padding,
                style = PrimaryListStyle,
                content = {},
            )
            else -> ScrollableContent(
                padding = padding,
                style = SecondaryListStyle,
                content = {},
            )
        }
    }

    @Composable
    fun renderToolbarContent(scope: RowScope) {
        // Several variants draw the same ToolbarTitle and differ only in the reported code: 6 and
        // 14 both report 25, and 17 and 23 both report 7. Variant 28 reaches else and gives a back
        // button that reports 24.
        when (variant) {
            4 -> ToolbarBack(onClick = { callback(16) })
            5 -> ToolbarIcon(AppIcons.ToolbarAction, onClick = { callback(19) })
            6 -> ToolbarTitle(onClick = { callback(25) })
            8 -> ToolbarTitle(onClick = { callback(1) })
            14 -> ToolbarTitle(onClick = { callback(25) })
            17 -> ToolbarTitle(onClick = { callback(7) })
            20 -> ToolbarTitle(onClick = { callback(10) })
            23 -> ToolbarTitle(onClick = { callback(7) })
            else -> ToolbarBack(onClick = { callback(24) })
        }
    }
}
