/*
 * Drives a question screen that takes an answer either by tap or by speech, and asks for
 * microphone permission when it is needed. The screen state is combined with the speech
 * recognizer's state through the config's withSpeechState. Each action handler reads that merged
 * value, copies it and passes it to updateState. One-off requests to the view travel in viewEvent,
 * which stays set until a ViewEventCompletedEvent clears it. If segment is still null when
 * permission is granted, no listening starts and the default answer 0 is posted instead.
 */
package com.zalvara.reverihealth.feature.player.presentation.question.viewmodel

import androidx.lifecycle.viewModelScope
import app.exercise.model.SessionQuestion
import app.exercise3.ExerciseAnswerAnalyticsHandler
import app.holder.ResourceHolder
import app.question.NavigateToSystemAppSettingsEvent
import app.question.OnAnswerClickEvent
import app.question.OnAnswerEvent
import app.question.OnGrantPermissionClickEvent
import app.question.OnMicrophonePermissionDeniedEvent
import app.question.OnMicrophonePermissionGrantedEvent
import app.question.QuestionAppConfig
import app.question.QuestionError
import app.question.QuestionState
import app.question.RequestMicrophonePermissionEvent
import app.question.ViewEventCompletedEvent
import app.question.ExerciseViewAction
import app.speech.SpeechRecognitionController
import com.zalvara.reverihealth.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import viewmodel.base.DelegatingViewModel

public class QuestionViewModel(
  private val stateHandler: QuestionAppConfig,
  private val analyticsHandler: ExerciseAnswerAnalyticsHandler,
  private val speechRecognizer: SpeechRecognitionController,
) : DelegatingViewModel<QuestionState, ExerciseViewAction>(analyticsHandler) {
  public var segment: SessionQuestion? = null

  /**
   * One instance serves both createInitialState and the starting value of mergedState, so both
   * begin from the same state.
   */
  private val initialState: QuestionState =
    QuestionState(false, null, null, true, null, false, false, 0.8f, null)

  override fun createInitialState(): QuestionState = initialState

  // The screen state merged with the speech recognizer's state
  private val mergedState: StateFlow<QuestionState> = (
    combine(stateFlow, speechRecognizer.recognitionState) { state, speechState ->
      stateHandler.withSpeechState(state, speechState)
    }).collectWithTimeout(
    initialState
  )

  override fun getStateSource(): StateFlow<QuestionState> {
    return mergedState
  }

  public override fun onAction(action: ExerciseViewAction) {
    // The base class handles the action first, before any state change below.
    super.onAction(action)
    when (action) {
      is OnAnswerClickEvent -> {
        val value = action.value
        // Listening stops before the tapped answer is posted. The false flag marks the answer as
        // not spoken, while speech results pass true.
        speechRecognizer.stopListening(true)
        val stateOld = mergedState.value
        updateState(stateOld.copy(viewEvent = OnAnswerEvent(value, false)))
      }
      is OnGrantPermissionClickEvent -> {
        val stateOld1 = mergedState.value
        // When a rationale may be shown, the view is asked to request permission again. Otherwise
        // the user is sent to the system app settings.
        val showRationale = stateOld1.microphonePermissionShowRationale
        updateState(
          stateOld1.copy(
            viewEvent = if (showRationale) RequestMicrophonePermissionEvent.INSTANCE else NavigateToSystemAppSettingsEvent.INSTANCE
          )
        )
      }
      is OnMicrophonePermissionDeniedEvent -> {
        val stateOld2 = mergedState.value
        // A denial stores an error built from the permission dialog string and clears the granted
        // flag. It also keeps the action's rationale flag for the next grant click.
        updateState(
          stateOld2.copy(
            speechRecognizerNotAvailableError = QuestionError(ResourceHolder(R.string.record_permission_dialog_body), true),
            microphonePermissionGranted = false,
            microphonePermissionShowRationale = action.showRationale,
          )
        )
      }
      is OnMicrophonePermissionGrantedEvent -> {
        val stateOld3 = mergedState.value
        // Listening only starts on an interactive screen, but the grant is recorded below in every
        // case.
        if (stateOld3.isInteractive) {
          val question: SessionQuestion? = segment
          if (question != null) {
            // The callback reads mergedState.value when the answer arrives rather than stateOld3,
            // so it builds on the state current at that moment. A null answer falls back to the
            // question's defaultResponseValue.
            speechRecognizer.startListening(question, viewModelScope, { answer, openAnswer ->
              analyticsHandler.onSpokenAnswer(answer, openAnswer, mergedState.value)
              updateState(
                mergedState.value.copy(
                  viewEvent = OnAnswerEvent(answer ?: question.defaultResponseValue, true)
                )
              )
            }, true)
          } else {
            // No question to listen for: answer with the default value
            updateState(
              mergedState.value.copy(
                viewEvent = OnAnswerEvent(
                  segment?.defaultResponseValue ?: 0,
                  true
                )
              )
            )
          }
        }
        // This runs after the branch above, clearing any earlier denial error and marking the
        // permission as granted.
        updateState(mergedState.value.copy(speechRecognizerNotAvailableError = null, microphonePermissionGranted = true))
      }
      is ViewEventCompletedEvent -> {
        // Sets viewEvent to null until the next action posts another event.
        updateState(mergedState.value.copy(viewEvent = null))
      }
    }
  }

  /**
   * Stops speech outside onAction, using the same flag as the tap path.
   */
  public fun stopListening() {
    speechRecognizer.stopListening(true)
  }
}
