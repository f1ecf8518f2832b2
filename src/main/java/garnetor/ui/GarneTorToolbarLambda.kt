/*
 * Builds the content lambda for a padded layout slot. It places GarneTorPage inside a
 * PlayerContainer that receives the current exercise index and dimming flag, and passes every
 * callback through unchanged.
 */
package garnetor.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.exercise.model.SessionStatistics
import app.player.PlayerContainer
import player2.GarneTorState
import player2.ViewAction

internal fun garneTorBody(
    state: GarneTorState,
    onStatisticsChanged: (SessionStatistics) -> Unit,
    onTextChanged: (String) -> Unit,
    onAction: (ViewAction) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
): @Composable (PaddingValues) -> Unit = {
    PlayerContainer(state.exerciseViewData.index, isDimmed = state.isDimmed) {
        GarneTorPage(state, onStatisticsChanged, onTextChanged, onAction, onBackClick, onCloseClick)
    }
}
