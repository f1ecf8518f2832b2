/*
 * Turns an integer kind and a callback into the body of a composable route transition. The class
 * is itself a composable function type with a TransitionScope receiver and a RouteEntry parameter,
 * so an instance can be passed wherever such a lambda is expected. Invoking it calls render, which
 * picks one screen composable by kind and hands it the content callback.
 */
package app.compose.transition

import androidx.compose.runtime.Composable
import app.animation.TransitionScope
import app.ui4.ScreenComposables
import buttons.ButtonBuilder
import cards.ClickableCard
import coroutines.CoroutineLauncher
import speech.ViewEvent
import executors.OnboardingViewEvent
import files.AppFilesDirs
import lambdas.ComposableLambdas
import navigation.RouteEntry

/**
 * Both values are fixed at construction, so a given instance always renders the same destination.
 */
class TransitionContent(
    private val content: () -> Unit,
    private val kind: Int
) : @Composable TransitionScope.(RouteEntry) -> Unit {
    // kind selects which destination screen receives the callback
    @Composable
    fun render(transitionScope: TransitionScope, transitionState: RouteEntry) = when (kind) {
        0 -> AppFilesDirs.Screen(content)
        1 -> ScreenComposables.BackButtonHost(content)
        2 -> AppFilesDirs.Content(content)
        3 -> CoroutineLauncher.Screen(content)
        4 -> ClickableCard.Screen(content)
        5 -> ScreenComposables.BackButtonHost(content)
        6 -> ComposableLambdas.Screen(content)
        7 -> AppFilesDirs.Page(content)
        8 -> ButtonBuilder.Screen(content)
        9 -> ButtonBuilder.Content(content)
        10 -> CoroutineLauncher.Content(content)
        11 -> CoroutineLauncher.Page(content)
        12 -> ButtonBuilder.Page(content)
        13 -> AppFilesDirs.Panel(content)
        14 -> ViewEvent.Screen(content)
        15 -> ButtonBuilder.Panel(content)
        16 -> AppFilesDirs.Route(content)
        17 -> ClickableCard.Content(content)
        18 -> OnboardingViewEvent.Screen(content)
        19 -> ButtonBuilder.Route(content)
        20 -> ButtonBuilder.Destination(content)
        21 -> ButtonBuilder.Section(content)
        // Every kind outside 0 to 22, negatives included, lands on ButtonBuilder.Layout, so no Int
        // value fails the match.
        22 -> ViewEvent.Content(content)
        else -> ButtonBuilder.Layout(content)
    }

    /**
     * Runs when the instance is called as a lambda, with the receiver passed in as scope.
     */
    @Composable
    override fun invoke(scope: TransitionScope, entry: RouteEntry) {
        render(scope, entry)
    }
}
