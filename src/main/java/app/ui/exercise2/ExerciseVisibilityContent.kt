/*
 * Picks what to show from state.homeView. Once the guide is completed, ButtonBuilder.HomeContent
 * is shown and receives only the secondary action callback. For every other status,
 * Widgets.IntroGuide is composed with all the guide callbacks and a header built from the state.
 * Whatever visibility value the guide reports through onGuideDialogChange is stored in the
 * caller-owned guideDialogState.
 */
package app.ui.exercise2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.home.navigation.GuideStatus
import app.home.navigation.HomeEvent
import app.home.navigation.HomeState
import app.ui.buttons.ButtonBuilder
import app.ui.widgets.Widgets

@Composable
fun AnimatedVisibilityScope.ExerciseVisibilityContent(
    state: HomeState,
    contentPadding: PaddingValues,
    onSecondaryActionClick: (String) -> Unit,
    onSkipClick: () -> Unit,
    onBackClick: () -> Unit,
    onOptionSelected: (String) -> Unit,
    onNavigateNext: () -> Unit,
    onPauseClick: () -> Unit,
    onResumeClick: () -> Unit,
    onRestartClick: () -> Unit,
    onFinishClick: (HomeEvent) -> Unit,
    guideDialogState: MutableState<Boolean>
) {
    when (state.homeView) {
        GuideStatus.IntroGuideCompleted -> ButtonBuilder.HomeContent(state, contentPadding, onSecondaryActionClick)
        else -> {
            // The guide stays composed for any status other than completed, but only
            // IntroGuideStarted passes true; every other status passes false.
            val isVisible = state.homeView == GuideStatus.IntroGuideStarted
            // This is remembered without keys, so the same lambda instance, holding the
            // guideDialogState from the first composition, is reused across recompositions.
            val onGuideDialogChange: (Boolean) -> Unit = remember {
                { visible: Boolean -> guideDialogState.value = visible }
            }
            Widgets.IntroGuide(
                isVisible,
                contentPadding,
                onSkipClick,
                onBackClick,
                onOptionSelected,
                onNavigateNext,
                onPauseClick,
                onResumeClick,
                onRestartClick,
                onFinishClick,
                onGuideDialogChange
            ) {
                // The header slot reads the current state, so it recomposes when the state
                // changes.
                ButtonBuilder.GuideHeader(state)
            }
        }
    }
}
