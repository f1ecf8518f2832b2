/*
 * Draws one of two row layouts, chosen by the constructor that built the object. The click
 * constructor stores a callback and gives a full-width clickable quick-tips header whose tip list
 * fades in and out with the expanded flag. The content constructor stores a composable and draws
 * it centred.
 */
package app.ui.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import app.ui.components.ButtonBuilder

class ExpandableRow {
    /**
     * Set to 0 by the click constructor and to 1 by the content constructor; renderRow relies on
     * it to cast content back to the right function type.
     */
    val kind: Int
    val content: Any
    val expanded: Boolean

    constructor(onClick: () -> Unit, expanded: Boolean) {
        kind = 0
        content = onClick
        this.expanded = expanded
    }

    constructor(expanded: Boolean, content: @Composable () -> Unit) {
        kind = 1
        this.expanded = expanded
        this.content = content
    }

    @Composable
    operator fun invoke() {
        renderRow()
    }

    @Composable
    fun renderRow() {
        when (kind) {
            0 -> {
                val modifier = Modifier.fillMaxWidth().animateContentSize()
                    .background(AppTheme.colors.backgroundColor)
                @Suppress("UNCHECKED_CAST")
                val onClick = content as () -> Unit
                // Keyed on onClick, so the wrapper lambda is rebuilt only when a different
                // callback arrives; the box and the header share this one handler.
                val clickHandler = remember(onClick) { { onClick() } }
                Box(modifier = modifier.clickable(onClick = clickHandler).padding(AppTheme.typeScaleSmall.current.medium.dp)) {
                    Column {
                        ButtonBuilder.QuickTipsHeader(expanded, clickHandler)
                        // ListItemContent.quickTips ignores the scope it receives, so passing the
                        // AnimatedVisibility scope is enough.
                        AnimatedVisibility(
                            visible = expanded,
                            enter = fadeIn(),
                            exit = fadeOut(),
                            content = { ListItemContent.quickTips(this) }
                        )
                    }
                }
                return
            }
            else -> {
                // Every kind other than 0 takes this branch, so content must hold a composable
                // lambda here.
                var modifier: Modifier = Modifier
                // Here the flag only adds padding around the content.
                if (expanded) {
                    val scales = AppTheme.typeScaleSmall.current
                    modifier = modifier.padding(horizontal = scales.medium.dp, vertical = scales.large.dp)
                }
                @Suppress("UNCHECKED_CAST")
                val body = content as @Composable () -> Unit
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    body()
                }
                return
            }
        }
    }
}
