/*
 * Renders the goal title as a goal button with the theme's item spacing below it, and every click
 * reports HomeEvent.GoalClicked to onPrimaryClick.
 */
package app.ui.exercise2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.navigation.HomeEvent
import app.home.navigation.HomeState
import app.theme2.AppTheme
import app.ui.buttons.ButtonBuilder
import app.ui.content2.ColumnScope2

@Composable
fun ColumnScope2.ItemResponsiveContent(state: HomeState, onPrimaryClick: (HomeEvent) -> Unit) {
    val spacing = AppTheme.localSpacing.current
    val modifier = Modifier.padding(bottom = spacing.itemSpacing)
    // Keyed on onPrimaryClick, so the click lambda is rebuilt only when the callback changes and
    // GoalButton's onClick stays stable across recompositions.
    val onClick = remember(onPrimaryClick) { { onPrimaryClick(HomeEvent.GoalClicked) } }

    ButtonBuilder.GoalButton(
        text = state.goalTitle,
        modifier = modifier,
        onClick = onClick
    )
}
