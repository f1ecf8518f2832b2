/*
 * Turns flow emissions into side effects on a target object, with the integer type fixed at
 * construction deciding what the target is and how each value is cast. emit switches on type. Some
 * branches pass the value to applyFlag or submitPassword, which switch on type again. So types 9
 * and 11 share one entry, as do 8, 12 and unlisted types, yet each acts on a different target.
 * State and value are cast per branch, so state, type and the upstream flow must match or the cast
 * fails at emission.
 */
package app.sync

import android.app.UiModeManager
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.lifecycle.viewModelScope
import app.appearance.AppearanceMode
import app.background.ListBackgroundStore
import app.details.DetailsNavigation
import app.ui.home.DetailsState
import app.domain.ExerciseResult
import app.exercise.model.ExperienceGuide
import app.domain.ScoredResult
import app.exercise.model.UserAccount
import app.mapping3.ListBackgroundHolder
import app.feature.flow.MessageChannel
import app.coroutines2.EvvoFenController
import app.log.Logger
import app.player.CompletedScreen
import app.player.PauseScreen
import player2.GarneTorState
import player2.QuestionScreen
import app.player.RatingState
import player2.SessionStatus
import firebase.sessions.SessionData
import app.session.SessionTracker
import app.storage.AppFilesDirs
import app.system.UiModeHelper
import app.text.TextResource
import app.ui.ProgressHolder
import com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel
import com.zalvara.reverihealth.feature.login.presentation.home.viewmodel.LoginViewModel
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel
import com.zalvara.reverihealth.presentation.MainActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

// Flow collector whose behaviour is selected by [type]; [state] is the object it acts on.
class ActionCollector(val state: Any?, val type: Int) : FlowCollector<Any?> {

    /**
     * Type 2 forwards each value with send, so the channel given here must also be a SendChannel
     * at run time, or the cast in that branch fails.
     */
    constructor(channel: MessageChannel) : this(channel, 2)

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Keeps the list of currently active interactions up to date
                val action: Interaction = value as Interaction
                // The list is changed in place. Each end event removes the exact start object it
                // carries, so a Release whose Press was never added leaves the list unchanged, and
                // interaction kinds not matched below, such as drags, are ignored.
                val list: MutableList<Interaction> = state as MutableList<Interaction>
                when (action) {
                    is HoverInteraction.Enter -> list.add(action)
                    is HoverInteraction.Exit -> list.remove(action.enter)
                    is FocusInteraction.Focus -> list.add(action)
                    is FocusInteraction.Unfocus -> list.remove(action.focus)
                    is PressInteraction.Press -> list.add(action)
                    is PressInteraction.Release -> list.remove(action.press)
                    is PressInteraction.Cancel -> list.remove(action.press)
                }
            }
            1 -> {
                // Any Number is accepted; for example an Int 1 and a Double 0.5 reach update as
                // 1.0f and 0.5f.
                val alpha = (value as Number).toFloat()
                (state as ProgressHolder).progress.update(alpha)
            }
            // send suspends this collector until the channel takes the value, which holds back the
            // upstream flow.
            2 -> (state as SendChannel<Any?>).send(value)
            // trySend returns without suspending, unlike the send in type 2.
            3 -> (state as Channel<Unit>).trySend(value as Unit)
            4 -> (state as ListBackgroundStore).background.value = value as ListBackgroundHolder
            5 -> (state as SessionTracker).latestSession.set(value as SessionData)
            // A null account sets the id to null rather than keeping the previous one.
            6 -> (state as AppFilesDirs).userId = (value as UserAccount?)?.id
            7 -> {
                val controller = state as EvvoFenController
                // The value must be a Pair of the opt-in decision and the candidate guide.
                val (shouldOptIn, guideToOptIn) = value as Pair<Boolean, ExperienceGuide?>
                val guideId = guideToOptIn?.guideDetails

                Logger.log("Checking if the user should opt-in into a guide: Sould opt in? $shouldOptIn - Guide ID: $guideId")
                // Both parts are needed: true with a null guide, or false with a guide, is only
                // logged.
                if (shouldOptIn && guideToOptIn != null) {
                    controller.optInToGuide(guideToOptIn)
                }
            }
            // Types 8 and 12 and every unlisted type go through submitPassword, which branches on
            // type again to pick its target.
            8 -> submitPassword(value = value as Boolean)
            // Types 9 and 11 share applyFlag, which sends type 9 to the login model and any other
            // type to reauthentication.
            9 -> applyFlag(value = value as String)
            10 -> {
                val sessionStatus = value as SessionStatus
                val model = state as GarneTorViewModel
                val hasAudioFinished =
                    ((model.stateSource as StateFlow<*>).value as GarneTorState).hasAudioFinished
                // When the audio is already over, a live status cancels any running job and
                // launches one that resets the model. Stopped, idle and completed statuses leave
                // the job alone.
                if (hasAudioFinished) {
                    // The audio has finished already
                    when (sessionStatus) {
                        SessionStatus.Stopped, SessionStatus.Idle, is SessionStatus.SessionCompleted -> Unit
                        SessionStatus.Paused, SessionStatus.Playing, is SessionStatus.AwaitingAnswer -> {
                            model.job?.cancel()
                            model.job = null
                            model.job = model.viewModelScope.launch { model.resetState() }
                        }
                    }
                }
                val currentState = (model.stateSource as StateFlow<*>).value as GarneTorState
                val settings = model.settings
                val isRatingEnabled = settings.isRatingEnabled
                val reducer = model.reducer
                // Each status maps to a copy of the current state. Questions and pauses set a
                // screen and mark waiting, while playing, stopped and idle only clear waiting and
                // keep the screen.
                val newState = when (sessionStatus) {
                    is SessionStatus.AwaitingAnswer -> currentState.copy(
                        screen = QuestionScreen(sessionStatus.question),
                        isWaiting = true,
                    )
                    SessionStatus.Paused -> currentState.copy(
                        screen = PauseScreen,
                        isWaiting = true,
                    )
                    SessionStatus.Playing, SessionStatus.Stopped, SessionStatus.Idle -> currentState.copy(
                        isWaiting = false,
                    )
                    is SessionStatus.SessionCompleted -> {
                        val outcome = sessionStatus.result
                        // A scored result only attaches a rating built from the score and the two
                        // settings flags, and leaves the screen as it is.
                        if (outcome is ScoredResult) {
                            currentState.copy(
                                rating = RatingState(outcome.score, isRatingEnabled, settings.isFeedbackEnabled),
                            )
                        } else {
                            // Every other result produces the completed screen; a result that is
                            // not an ExerciseResult becomes null through as? and takes the null
                            // branches below.
                            val exerciseResult = outcome as? ExerciseResult
                            val exerciseId = reducer.exercise.id
                            val completions = reducer.completions
                            val title = TextResource(2131820775)
                            val message = when {
                                exerciseResult == null -> TextResource(2131820774)
                                exerciseResult.isCancelled -> TextResource(2131820766)
                                exerciseResult.isCompleted() -> TextResource(2131820767)
                                else -> TextResource(2131820774)
                            }
                            // A null result gets no action text, a completed one gets one text and
                            // an unfinished one another.
                            val action = if (exerciseResult == null) {
                                null
                            } else if (exerciseResult.isCompleted()) {
                                TextResource(2131820768)
                            } else {
                                TextResource(2131820769)
                            }
                            // countFor may return null, which is passed to the screen unchanged.
                            val completionCount: Int? = completions.source.countFor(exerciseId)
                            // Only an unfinished result shortens the display. For example, a
                            // cancelled result that is not completed shows for 3 seconds, while a
                            // null or completed result shows for 5.
                            val displayDuration = when {
                                exerciseResult == null -> 5.seconds
                                !exerciseResult.isCompleted() -> 3.seconds
                                else -> 5.seconds
                            }
                            currentState.copy(
                                screen = CompletedScreen(title, message, action, completionCount, displayDuration),
                                isScreenShown = true,
                                completedResult = exerciseResult,
                                isWaiting = false,
                            )
                        }
                    }
                }
                model.updateState(newState)
            }
            11 -> applyFlag(value = value as String)
            12 -> submitPassword(value = value as Boolean)
            13 -> {
                val uiModeManager = state as UiModeManager
                // Modes other than these three fall to else and change nothing.
                when (value as AppearanceMode) {
                    AppearanceMode.Light -> UiModeHelper.applyLightMode(uiModeManager)
                    AppearanceMode.Dark -> UiModeHelper.applyDarkMode(uiModeManager)
                    AppearanceMode.System -> UiModeHelper.applySystemMode(uiModeManager)
                    else -> Unit
                }
            }
            else -> submitPassword(value = value as Boolean)
        }
    }

    /**
     * Work is launched on the model's own viewModelScope instead of suspending here, so the
     * collector returns at once and the call is not cancelled with the collection.
     */
    suspend fun applyFlag(value: String) {
        when (type) {
            9 -> {
                val model = state as LoginViewModel
                val email = value
                model.viewModelScope.launch { model.emailLogin(email) }
            }
            else -> {
                val model = state as DeleteAccountReauthenticateViewModel
                model.viewModelScope.launch { model.reauthenticate(value) }
            }
        }
    }

    /**
     * What the Boolean means depends on type. Type 8 ignores it and always sets the details
     * navigation to the motivation screen. Type 12 runs the stored callback only on false. Any
     * other type hides the activity's splash only on true.
     */
    suspend fun submitPassword(value: Boolean) {
        when (type) {
            8 -> {
                val model = state as DetailsViewModel
                val currentState = model.stateHolder.state.value as DetailsState
                model.updateState(
                    currentState.copy(
                        guideDetails = DetailsNavigation.NavigateToEvvoFenMotivation
                    )
                )
            }
            12 -> if (!value) {
                (state as () -> Unit).invoke()
            }
            else -> if (value) {
                (state as MainActivity).splashVisible.value = false
            }
        }
    }
}
