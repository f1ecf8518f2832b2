/*
 * Builds a toolbar row with a leading action button that appears only while enabled is true,
 * followed by row content from the caller. The two constructors differ only in parameter order,
 * and that order sets the variant. Variant 0 shows or hides the button instantly, while variant 1
 * fades it through AnimatedVisibility.
 */
package app.blur.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.LocalAppDimens
import app.ui.toolbar.ToolbarActionButton

/**
 * Toolbar row content: a leading spacer, the action button (shown directly for variant 0,
 * animated in and out for variant 1) and the caller's row content.
 */
class ContentLambda {

    val variant: Int
    val enabled: Boolean
    val content: @Composable RowScope.() -> Unit
    val onClick: () -> Unit

    /**
     * Passing content before onClick selects variant 1, the fading button; the constructor below,
     * with onClick first, selects variant 0.
     */
    constructor(enabled: Boolean, content: @Composable RowScope.() -> Unit, onClick: () -> Unit) {
        this.variant = 1
        this.enabled = enabled
        this.content = content
        this.onClick = onClick
    }

    constructor(enabled: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
        this.variant = 0
        this.enabled = enabled
        this.onClick = onClick
        this.content = content
    }

    @Composable
    operator fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The spacer has no width but does have toolbarHeight as its height, so the Row is
            // never shorter than the toolbar, even when the button is hidden and the content is
            // short.
            Spacer(Modifier.height(LocalAppDimens.current.toolbarHeight))
            when (variant) {
                // When enabled is false, nothing is emitted in the button's place, so the content
                // shifts to the start of the row.
                0 -> if (enabled) {
                    ToolbarActionButton(onClick = { onClick() })
                }
                else -> AnimatedVisibility(visible = enabled, enter = fadeIn(), exit = fadeOut()) {
                    ActionLambda(onClick, 0)(this)
                }
            }
            // content runs with the Row's RowScope as receiver and is always placed after the
            // button slot.
            content()
        }
    }
}
