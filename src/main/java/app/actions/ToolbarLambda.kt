/*
 * Renders one of three toolbar-area contents chosen by kind and turns their clicks into NavEvents
 * passed to onAction. For kind 2, the card screen's footer slot builds a fresh ToolbarLambda with
 * kind 1, so the footer and its Ignore event take the same path as a plain kind 1 render. Two
 * extension composables add list content. One adds event buttons, each forwarded unchanged and
 * followed by item spacing. The other adds a toolbar button that sends NavEvent.Ignore.
 */
package app.actions

import app.events.nav.NavEvent
import app.theme2.LocalAppSpacing
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cards.ClickableCard
import files.AppFilesDirs
import executors.OnboardingViewEvent
import speech.ViewEvent
import widgets.ButtonBuilder
import app.ui.content2.o0_2
import app.ui.content2.z_2

// kind selects the content: 1 footer, 2 card screen with footer, any other value the content screen
internal class ToolbarLambda(
    private val kind: Int,
    private val onAction: (NavEvent) -> Unit,
) {

    @Composable
    fun render(contentPadding: PaddingValues) {
        when (kind) {
            1 -> {
                OnboardingViewEvent.Footer(
                    contentPadding,
                    { onAction(NavEvent.Ignore) },
                )
            }

            2 -> {
                ClickableCard.Screen(
                    { ClickableCard.Header(onAction) },
                    contentPadding = contentPadding,
                ) { footerPadding ->
                    ToolbarLambda(1, onAction).render(footerPadding)
                }
            }

            else -> {
                // Reached for every kind other than 1 or 2, including zero and negative values.
                AppFilesDirs.ContentScreen(
                    contentPadding,
                    { onAction(NavEvent.ContentAction) },
                )
            }
        }
    }

    @Composable
    fun z_2.renderItem() {
        ButtonBuilder.EventButtons { onAction(it) }

        Spacer(Modifier.height(LocalAppSpacing.current.itemSpacing))
    }

    @Composable
    fun o0_2.invokeItem() {
        ViewEvent.ToolbarButton(
            onClick = { onAction(NavEvent.Ignore) },
        )
    }
}
