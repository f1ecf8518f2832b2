/*
 * Turns player state transitions and user actions into analytics events for one exercise,
 * identified by destination.exerciseId. onFirst compares each new state with the previous one and
 * logs only on transitions: entering the options, player or end screen, or the view event turning
 * into CloseScreen. onSecond logs from single actions: a close tap, a denied permission, or the
 * interaction-mode choice. Session fields are read from the PlaybackController's variant package
 * and session delegate at the moment each event is logged. startedSent limits the start events to
 * one per tracker instance.
 */
package app.exercise.tracking

import app.analytics.events.AbGarsaRaStarted
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.ExerciseComplete
import app.analytics.events.ExerciseInteractionModeSelect
import app.analytics.events.ExercisePlayer
import app.analytics.events.ExercisePlayerExitEarly
import app.analytics.events.ExerciseSelectInteraction
import app.analytics.events.ExerciseStarted
import app.analytics.events.HypnotizabilityTestExitBeforeCompletion
import app.analytics.events.PairListener
import app.analytics.events.PlayerSpeechRecognitionUnauthorized
import app.analytics.events.ShowPostExerciseScreen
import app.analytics.events.TapExitExercisePlayerEvent
import app.navigation5.PlayerDestination
import player2.CloseButtonClick
import player2.CloseScreen
import player2.EndScreen
import player2.ExerciseOptions
import player2.ExerciseOptionsNextButtonClick
import player2.PlaybackController
import player2.Player
import player2.GarneTorState
import player2.ReceivedPermissionResult
import player2.ViewAction

class ExerciseStateTracker(
    private val analytics: AnalyticsDispatcher,
    private val destination: PlayerDestination,
    private val sessionRunner: PlaybackController,
) : PairListener<ViewAction, GarneTorState> {

    /**
     * Set after the first Player entry and never cleared, so leaving and re-entering the Player
     * screen logs no second start.
     */
    private var startedSent = false

    override fun onFirst(first: GarneTorState, second: GarneTorState) {
        // Arguments that are not GarneTorState throw ClassCastException.
        val state = first as GarneTorState
        val oldState = second as GarneTorState
        // True on any screen change, not only the end screen. For example, ExerciseOptions to
        // Player makes it true and Player to Player makes it false, so repeated states log
        // nothing.
        val isEndScreenFirstTime = oldState.screen != state.screen

        if (isEndScreenFirstTime && state.screen is ExerciseOptions) {
            analytics.logScreenView(
                ExerciseSelectInteraction(destination.exerciseId)
            )
        }

        if (isEndScreenFirstTime && state.screen is Player && !startedSent) {
            val interactive = state.isInteractive ?: false

            analytics.logScreenView(
                ExercisePlayer(
                    exerciseId = destination.exerciseId,
                    isInteractive = interactive
                )
            )

            // The three variant fields are null when getVariantPackage() returns null, and
            // sessionId is whatever resultId holds when the Player screen is entered.
            analytics.logEvent(
                ExerciseStarted(
                    exerciseId = destination.exerciseId,
                    variantId = sessionRunner.getVariantPackage()?.variantId,
                    graphVersion = sessionRunner.getVariantPackage()?.graphVersion,
                    audioVersion = sessionRunner.getVariantPackage()?.audioZipVersion,
                    sessionId = sessionRunner.playerSessionDelegate.resultId,
                )
            )

            // The hypnotizability test also logs AbGarsaRaStarted with the same session fields.
            if (destination.exerciseId == "hypnotizabilityTest") {
                analytics.logEvent(
                    AbGarsaRaStarted(
                        exerciseId = destination.exerciseId,
                        variantId = sessionRunner.getVariantPackage()?.variantId,
                        graphVersion = sessionRunner.getVariantPackage()?.graphVersion,
                        audioVersion = sessionRunner.getVariantPackage()?.audioZipVersion,
                        sessionId = sessionRunner.playerSessionDelegate.resultId,
                    )
                )
            }

            startedSent = true
        }

        // Fires only on the change into CloseScreen and only while audio has not finished, so a
        // close after the audio ends logs no early exit.
        if (oldState.viewEvent != CloseScreen.INSTANCE && state.viewEvent == CloseScreen.INSTANCE && !state.hasAudioFinished) {
            analytics.logEvent(
                ExercisePlayerExitEarly(
                    exerciseId = destination.exerciseId,
                    variantId = sessionRunner.getVariantPackage()?.variantId,
                    graphVersion = sessionRunner.getVariantPackage()?.graphVersion,
                    audioVersion = sessionRunner.getVariantPackage()?.audioZipVersion,
                    sessionId = sessionRunner.playerSessionDelegate.resultId,
                )
            )
            // The extra hypnotizability exit event needs both the get-started destination and that
            // exercise id.
            if (destination.isGetStarted) {
                if (destination.exerciseId == "hypnotizabilityTest") {
                    analytics.logEvent(HypnotizabilityTestExitBeforeCompletion.INSTANCE)
                }
            }
        }

        val isEndScreen = state.screen is EndScreen
        // A missing assessment or score is sent as 0, so it cannot be told apart from a real score
        // of 0.
        if (isEndScreenFirstTime && isEndScreen) {
            // The user has completed the exercise.
            analytics.logScreenView(
                ExerciseComplete(
                    exerciseId = destination.exerciseId,
                    preAssessment = state.assessment?.assessmentData?.preScore ?: 0,
                    postAssessment = state.assessment?.assessmentData?.postScore ?: 0,
                    isInteractive = state.isInteractive ?: false,
                )
            )
            analytics.logEvent(ShowPostExerciseScreen.INSTANCE)
        }
    }

    /**
     * Reacts to single actions rather than state transitions, and the state argument is not used.
     */
    override fun onSecond(first: ViewAction, second: GarneTorState) {
        val action = first as ViewAction
        if (action is CloseButtonClick) {
            analytics.logEvent(TapExitExercisePlayerEvent.INSTANCE)
        } else if(action is ReceivedPermissionResult){
            // A granted permission result logs nothing.
            if(!action.granted){
                analytics.logEvent(PlayerSpeechRecognitionUnauthorized.INSTANCE)
            }
        } else if (action is ExerciseOptionsNextButtonClick) {

            // Variant id and interactivity come from the click action itself, while the session id
            // still comes from the playback controller.
            analytics.logEvent(
                ExerciseInteractionModeSelect(
                    exerciseId = destination.exerciseId,
                    variantId = action.variantId,
                    sessionId = sessionRunner.playerSessionDelegate.resultId,
                    isInteractive = action.isInteractive,
                )
            )
        }
    }
}
