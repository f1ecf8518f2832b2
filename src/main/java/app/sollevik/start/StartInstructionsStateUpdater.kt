/*
 * Picks the next view event for the start-instructions screen from the model's current state and
 * args, then writes the updated state back to the model. The state is read before the event is
 * chosen, so the new state keeps every other field as it stood at that moment.
 */
package app.sollevik.start

import com.zalvara.feature.sollevik.presentation.start.viewmodel.StartInstructionsViewModel
import kotlinx.coroutines.CoroutineScope

class StartInstructionsStateUpdater(
    val model: StartInstructionsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentState = model.getStateSource().value
        val args = model.args
        // Only viewEvent changes: a playable state copies every args field into the navigation
        // event, and any other state finishes onboarding.
        val nextState = if (currentState.isPlayable) {
            currentState.copy(
                viewEvent = NavigateToEyeInstructions(
                    exerciseId = args.exerciseId,
                    variantId = args.variantId,
                    isInteractive = args.isInteractive,
                    isInvite = args.isInvite,
                    isOnboarding = args.isOnboarding,
                    isGetStarted = args.isGetStarted
                )
            )
        } else {
            currentState.copy(
                viewEvent = StartInstructionsEvents.finishOnboarding
            )
        }
        model.updateState(nextState)
    }
}
