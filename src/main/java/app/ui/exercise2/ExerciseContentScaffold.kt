/*
 * Wraps screen content in two ways. ExerciseContentScaffold fades the exercise content in or out
 * depending on whether the goal list has entries, and it forwards every callback and the guide
 * dialog flag unchanged to ExerciseVisibilityContent. ResponsiveContentScaffold hands the same
 * content padding both to ButtonBuilder.ResponsiveLayout and to its slot content.
 */
package app.ui.exercise2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.home.navigation.HomeEvent
import app.home.navigation.HomeState
import app.ui.buttons.ButtonBuilder

@Composable
fun ExerciseContentScaffold(
    contentPadding: PaddingValues,
    state: HomeState,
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
    // Only render if the list is NOT empty
    val hasData = !state.isGoalListEmpty

    // When the goal list becomes empty, the content fades out instead of vanishing at once; once
    // the exit animation ends, nothing inside is composed.
    AnimatedVisibility(
        visible = hasData,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The arguments are positional, and state comes before contentPadding here, the reverse of
        // this function's own order, so a change to either signature must keep them aligned.
        ExerciseVisibilityContent(
            state,
            contentPadding,
            onSecondaryActionClick,
            onSkipClick,
            onBackClick,
            onOptionSelected,
            onNavigateNext,
            onPauseClick,
            onResumeClick,
            onRestartClick,
            onFinishClick,
            guideDialogState
        )
    }
}

@Composable
fun ResponsiveContentScaffold(
    contentPadding: PaddingValues,
    enabled: Boolean,
    onEvent: (HomeEvent) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    ButtonBuilder.ResponsiveLayout(contentPadding, enabled, onEvent) {
        // The slot gets the caller's contentPadding unchanged, not a value computed by
        // ResponsiveLayout.
        content(contentPadding)
    }
}
