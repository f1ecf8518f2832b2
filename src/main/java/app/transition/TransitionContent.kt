/*
 * Builds composable content for four navigation destinations, with one factory per step. Each
 * factory captures the back, next and event callbacks and returns a lambda that ignores its
 * back-stack entry and renders its step screen.
 */
package app.transition

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.common.FirstStepScreen
import app.flow.FourthStepScreen
import app.flow.SecondStepScreen
import app.steps.StepEvent
import app.steps.ThirdStepScreen

/**
 * Content lambda for an animated navigation destination; it receives that destination's back-stack
 * entry.
 */
typealias TransitionStateToContentMapping = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * Contents of the `transitionComposable` destinations.
 */
object TransitionContent {
    /**
     * Calling a factory renders nothing; it only captures the callbacks for later composition.
     */
    fun firstStep(
        onBack: () -> Unit,
        onNext: () -> Unit,
        onEvent: (StepEvent) -> Unit,
    ): TransitionStateToContentMapping = {
        FirstStepScreen(onBack, onNext, onEvent)
    }

    fun secondStep(
        onBack: () -> Unit,
        onNext: () -> Unit,
        onEvent: (StepEvent) -> Unit,
    ): TransitionStateToContentMapping = {
        SecondStepScreen(onBack, onNext, onEvent)
    }

    fun thirdStep(
        onBack: () -> Unit,
        onNext: () -> Unit,
        onEvent: (StepEvent) -> Unit,
    ): TransitionStateToContentMapping = {
        ThirdStepScreen(onBack, onNext, onEvent)
    }

    /**
     * Same pattern as the other factories, rendering FourthStepScreen.
     */
    fun fourthStep(
        onBack: () -> Unit,
        onNext: () -> Unit,
        onEvent: (StepEvent) -> Unit,
    ): TransitionStateToContentMapping = {
        FourthStepScreen(onBack, onNext, onEvent)
    }
}
