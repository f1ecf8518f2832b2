/*
 * Supplies toolbar actions and body content for a scaffold, both read from one MotivationState,
 * and reports user input through one onEvent callback. When the state holds no guide motivation,
 * both slots draw nothing.
 */
package app.toolbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.common.ToolbarButton
import app.layout.GuideLayout
import evvofen.state.MotivationState
import evvofen.state.ViewEvent
import evvofen.ui.GuideHeader
import evvofen.ui.GuideMotivationContent

/**
 * Slots of the `FixedToolbarScaffold` for the guided experience.
 */
class ToolbarScaffoldSlot(
    val toolbarState: MotivationState,
    val onEvent: (ViewEvent) -> Unit,
) {
    val actions: @Composable RowScope.() -> Unit = {
        val guideMotivation = toolbarState.guideMotivation
        if (guideMotivation != null && guideMotivation.enabled) {
            // Shown only when the motivation is enabled; remember, keyed on onEvent, keeps the
            // click lambda that sends ViewEvent.Close until the callback instance changes.
            ToolbarButton(onClick = remember(onEvent) { { onEvent(ViewEvent.Close) } })
        }
    }

    /**
     * Forwards the scaffold's content padding to GuideLayout unchanged.
     */
    val content: @Composable (PaddingValues) -> Unit = { contentPadding ->
        val guideMotivation = toolbarState.guideMotivation
        if (guideMotivation != null) {
            GuideLayout(
                header = { GuideHeader(toolbarState, onEvent) },
                contentPadding = contentPadding,
            ) {
                GuideMotivationContent(toolbarState, guideMotivation)
            }
        }
    }
}
