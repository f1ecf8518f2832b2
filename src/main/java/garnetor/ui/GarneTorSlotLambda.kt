/*
 * Builds composable slot lambdas for the player screen, each capturing the current state and a
 * view-action sink. Most of them draw content only when the state's screen is of the matching
 * type, and all of them hand their children callbacks remembered per sink.
 */
package garnetor.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.toolbar.CloseButton
import player2.ErrorLoadingExercise
import player2.GarneTorState
import player2.QuestionScreen
import player2.ResultScreen
import player2.ViewAction
import player2.WelcomeBack
import player3.error.ErrorLoadingExerciseContent
import player3.intro.IntroContent
import player3.intro.WelcomeBackContent
import player3.question.QuestionContent
import player3.result.ResultContent

/**
 * Returns toolbar content that adds a close button only when the state has standard chrome, and
 * leaves the row empty otherwise.
 */
internal fun garneTorToolbarActions(
    state: GarneTorState,
    content: (ViewAction) -> Unit,
): @Composable RowScope.() -> Unit = {
    if (state.hasStandardChrome) {
        // Keying remember on content keeps the same callback object across recompositions until
        // the sink itself changes, so CloseButton is not handed a new callback on every pass.
        CloseButton(onClick = remember(content) { ToolbarCallback(29, content) })
    }
}

internal fun errorLoadingExerciseSlot(
    state: GarneTorState,
    content: (ViewAction) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val currentState = state.screen
    if (currentState is ErrorLoadingExercise) {
        ErrorLoadingExerciseContent(
            error = currentState.error,
            onRetryClick = remember(content) { GarneTorCallback(1, content) },
            onNextClick = remember(content) { GarneTorCallback(2, content) },
        )
    }
}

internal fun welcomeBackSlot(
    state: GarneTorState,
    content: (ViewAction) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    if (state.screen is WelcomeBack) {
        WelcomeBackContent(remember(content) { GarneTorCallback(3, content) })
    }
}

/**
 * Unlike the other slots, this one draws IntroContent without checking the screen type, and
 * readiness comes from isIntroReady.
 */
internal fun introSlot(
    state: GarneTorState,
    content: (ViewAction) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    IntroContent(
        isReady = state.isIntroReady,
        onStartClick = remember(content) { GarneTorCallback(4, content) },
        onNextClick = remember(content) { GarneTorCallback(5, content) },
        onBackClick = remember(content) { GarneTorCallback(6, content) },
        onProceedToFirstExercise = remember(content) { GarneTorCallback(7, content) },
        onRedirectToPaywall = remember(content) { GarneTorCallback(8, content) },
    )
}

internal fun resultScreenSlot(
    state: GarneTorState,
    content: (ViewAction) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val currentState = state.screen
    if (currentState is ResultScreen) {
        // A ResultScreen state must carry isResultSuccess, because the non-null assertion throws
        // NullPointerException during composition when it is null.
        val isResultSuccess = state.isResultSuccess!!
        ResultContent(
            currentState.data,
            isResultSuccess,
            onAnswerSelected = remember(content) { ResultAnswerCallback(12, content) },
        )
    }
}

internal fun questionScreenSlot(
    state: GarneTorState,
    content: (ViewAction) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val currentState = state.screen
    if (currentState is QuestionScreen) {
        QuestionContent(
            currentState,
            onContinueClick = remember(content) { GarneTorCallback(9, content) },
        )
    }
}
