package com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel

import androidx.lifecycle.viewModelScope
import app.continuation2.MaybeDownloadExerciseFlow
import app.evvofen.EvvoFenMotivationScreenFlow
import app.config2.BuildType
import app.exercise2.Exercise
import app.exercise2.ExerciseVariantPackageInfo
import app.exercise2.InteractionMode
import ixvobex.CancelTodayReminderListener
import ixvobex.ExerciseCompletedAnalyticsListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.navigation5.PlayerDestination
import player.AudioFinishedAction
import player2.AwaitingAnswer
import player2.OpenEmailClientToSendBugReport
import player2.CancelCloseClick
import player2.CloseButtonClick
import player2.CloseScreen
import player2.ConfirmCloseClick
import player2.DebugInfoData
import player2.DismissCloseClick
import player2.DoneButtonClick
import player2.EndScreen
import player2.ErrorEmailLinkClick
import player2.ErrorRetryButtonClick
import player2.ExerciseOptions
import player2.ExerciseOptionsNextButtonClick
import player2.ExerciseViewData
import player2.fetchContinuation
import player2.loadExerciseAndStartPlayer
import player2.LoadingEmpty
import player.NextSegmentClick
import player2.OnboardingEnd
import player.PauseClick
import player2.Paused
import player.PlayClick
import player2.PlaybackController
import player2.ReceivedPermissionResult
import player2.PlayerDependencies
import player2.GarneTorState
import player2.Playing
import player2.reloadContinuation
import player2.RequestPermissions
import player2.resetStateContinuation
import player.SegmentAnswered
import player2.SkipIntroductionClick
import player2.SkipNonInteractiveSegmentsClick
import player2.SkipSegmentClick
import player2.SegmentStateCollector
import player2.ViewAction
import player2.ViewEventCompleted
import player2.ViewedResult
import player2.WelcomeBack
import player2.WelcomeBackNextButtonClick
import exercisebucket.ObserveIxvoBexStateUseCase as ObserveExerciseReminderStateUseCase
import app.auth3.GoalExerciseRepository
import app.auth3.SessionConfigInfo
import app.auth3.SessionRepository
import review.request.ReviewRequestManager
import speech.RefreshGoogleCloudSpeechTokenUseCase
import kotlinx.coroutines.flow.StateFlow
import app.exercise.tracking.ExerciseStateTracker
import viewmodel.base.DelegatingViewModel

/**
 * Turns player ViewActions into GarneTorState updates and drives the PlaybackController. The
 * first three parameters are passed only to the DelegatingViewModel base.
 */
class GarneTorViewModel(
    analyticsHandler: ExerciseStateTracker,
    cancelIxvoBexAlarmDelegate: CancelTodayReminderListener,
    exerciseCompletedDelegate: ExerciseCompletedAnalyticsListener,
    val destination: PlayerDestination,
    val exerciseRepository: GoalExerciseRepository,
    val stateHandler: PlayerDependencies,
    val sessionRunner: PlaybackController,
    val sessionRepository: SessionRepository,
    val playStoreReviewRepository: ReviewRequestManager,
    val refreshGoogleCloudSpeechTokenUseCase: RefreshGoogleCloudSpeechTokenUseCase,
    val maybeDownloadExerciseFlow: MaybeDownloadExerciseFlow,
    val evvoFenMotivationScreenFlow: EvvoFenMotivationScreenFlow,
    val exerciseBucketStore: ObserveExerciseReminderStateUseCase,
) : DelegatingViewModel<GarneTorState, ViewAction>(
    analyticsHandler,
    cancelIxvoBexAlarmDelegate,
    exerciseCompletedDelegate
) {

    /**
     * Assigned only by loadExercise. startPlayback and the error email action read it and throw if
     * they run before the fetch completes.
     */
    lateinit var exercise: Exercise

    var variantPackageInfo: ExerciseVariantPackageInfo? = null

    var job: Job? = null

    var sessionConfigInfo = SessionConfigInfo(0, 0, destination.exerciseId)

    val permissionGranted = MutableStateFlow(false)

    val state: StateFlow<GarneTorState> get() = getStateSource()

    // Positional: isInteractive, screen, hasAudioFinished, ..., exerciseViewData, isCloseConfirmDialogVisible,
    // hasNightMode, isNightBackgroundVisible, viewEvent, ..., build type flag, debugInfoData
    val initialState = GarneTorState(
        null,
        LoadingEmpty.INSTANCE,
        false,
        null,
        null,
        null,
        false,
        false,
        false,
        null,
        false,
        !stateHandler.appBuildConfig.isBuildType(BuildType.RELEASE),
        DebugInfoData(
            stateHandler.destination.exerciseId,
            stateHandler.destination.variantId,
            null,
            null,
            null,
            null
        )
    )

    /**
     * The two coroutines run independently, so segment states can be collected before the exercise
     * has loaded.
     */
    init {
        viewModelScope.launch {
            loadExercise()
        }
        viewModelScope.launch {
            collectSegmentState()
        }
    }

    suspend fun loadExercise() {
        exercise = exerciseRepository.fetchExercise(destination.exerciseId)
        val value = state.value
        updateState(
            value.copy(
                exerciseViewData = ExerciseViewData(
                    exerciseBackgroundModel = stateHandler.mapExerciseToPlayerBackgroundResource(exercise)
                )
            )
        )
        startPlayback()
    }

    suspend fun collectSegmentState() {
        sessionRunner.segmentState.collect(SegmentStateCollector(this))
    }

    override fun onAction(action: ViewAction) {
        super.onAction(action)
        when (action) {
            is CloseButtonClick -> {
                // While audio is still playing, closing needs confirmation. After it finishes, the
                // screen closes at once, except on OnboardingEnd, where neither the dialog nor an
                // event is set and the click does nothing.
                val value = state.value
                val isAudioFinished = value.hasAudioFinished
                updateState(
                    value.copy(
                        isCloseConfirmDialogVisible = !isAudioFinished,
                        viewEvent = if (isAudioFinished && value.screen !is OnboardingEnd) CloseScreen.INSTANCE else null
                    )
                )
            }
            is CancelCloseClick, is DismissCloseClick -> {
                updateState(state.value.copy(isCloseConfirmDialogVisible = false))
            }
            is ConfirmCloseClick -> {
                updateState(state.value.copy(isCloseConfirmDialogVisible = false, viewEvent = CloseScreen.INSTANCE))
            }
            is ViewEventCompleted -> {
                // Clears the consumed one-shot event so it is not handled a second time.
                updateState(state.value.copy(viewEvent = null))
            }
            is DoneButtonClick -> {
                viewModelScope.launch { playStoreReviewRepository.refresh() }
                updateState(state.value.copy(viewEvent = CloseScreen.INSTANCE))
            }
            is SegmentAnswered -> {
                val stressor = action.index
                // Answers that arrive when no question is pending are dropped, so a repeated tap
                // cannot advance twice.
                if (sessionRunner.segmentState.value is AwaitingAnswer) {
                    val isInitialQuestion =
                        sessionRunner.currentExerciseSegment.value.isInitialStressorLevelQuestion
                    val stopped = action.stopped
                    // A stopped answer never stores an initial stressor level.
                    if (isInitialQuestion && !stopped) {
                        sessionRunner.playerSessionDelegate.saveInitialStressorLevel(stressor)
                    }
                    if (sessionRunner.currentExerciseSegment.value.isFinalStressorLevelQuestion) {
                        // The stopped flag is recorded only for the final stressor question.
                        sessionRunner.isStopped = stopped
                    }
                    sessionRunner.advanceSegment(stressor)
                }
            }
            is ReceivedPermissionResult -> {
                permissionGranted.value = true
            }
            is PauseClick -> {
                sessionRunner.playerController.currentPlayer()?.pause()
                // Only Playing moves to Paused; any other segment state is kept as it is.
                if (sessionRunner.segmentState.value is Playing) sessionRunner.segmentState.value = Paused.INSTANCE
            }
            is PlayClick -> {
                sessionRunner.playerController.currentPlayer()?.play()
                sessionRunner.segmentState.value = Playing.INSTANCE
            }
            is SkipIntroductionClick -> {
                sessionRunner.advanceSegment(skipIntroduction = true)
            }
            is SkipSegmentClick -> {
                sessionRunner.advanceSegment()
            }
            is SkipNonInteractiveSegmentsClick -> {
                viewModelScope.launch { sessionRunner.awaitPendingSegment() }
            }
            is NextSegmentClick -> {
                var currentDisplayState = state.value
                // Only toggles the night background when night mode is available
                if (currentDisplayState.hasNightMode) {
                    if (currentDisplayState.isNightBackgroundVisible) {
                        // Hiding the night background restarts the reset continuation. Keeping its
                        // job lets the next toggle cancel it before a new one starts.
                        job?.cancel()
                        job = null
                        job = viewModelScope.launch { resetStateContinuation(this@GarneTorViewModel) }
                        currentDisplayState = currentDisplayState.copy(isNightBackgroundVisible = false)
                    } else {
                        // Showing the night background cancels any pending reset without starting
                        // another.
                        job?.cancel()
                        job = null
                        currentDisplayState = currentDisplayState.copy(isNightBackgroundVisible = true)
                    }
                }
                updateState(currentDisplayState)
            }
            is ViewedResult -> {
                val value = state.value
                val exerciseType = destination.isOnboarding
                val resultId = sessionRunner.playerSessionDelegate.resultId
                val sessionCompleteScreen =
                    if (!exerciseType) EndScreen(resultId ?: "") else OnboardingEnd.INSTANCE
                updateState(value.copy(screen = sessionCompleteScreen))
            }
            is AudioFinishedAction -> {
                // An unset isInteractive counts as non-interactive, so playback is not paused.
                val isInteractive = state.value.isInteractive == true
                if (isInteractive) {
                    sessionRunner.playerController.currentPlayer()?.pause()
                    if (sessionRunner.segmentState.value is Playing) sessionRunner.segmentState.value = Paused.INSTANCE
                }
            }
            is ExerciseOptionsNextButtonClick -> {
                selectVariant(action.variantId, action.isInteractive)
            }
            is WelcomeBackNextButtonClick -> {
                prepareSession(false)
            }
            is ErrorRetryButtonClick -> {
                startPlayback()
            }
            is ErrorEmailLinkClick -> {
                val value = state.value
                val id = exercise.id
                updateState(value.copy(viewEvent = OpenEmailClientToSendBugReport(exercise.title)))
            }
            else -> {}
        }
    }

    /**
     * Every state that carries CloseScreen ends the session here, so close paths must go through
     * this method rather than setState.
     */
    override fun updateState(newState: GarneTorState) {
        super.updateState(newState)
        if (newState.viewEvent is CloseScreen) {
            sessionRunner.endSession()
        }
    }

    fun startPlayback() {
        // The options screen appears only when the destination leaves the variant or the mode open
        // and the exercise lacks exactly one variant with exactly one interaction mode. The size
        // check comes first, so an empty variant list never reaches first().
        if ((destination.isInteractive == null || destination.variantId == null) &&
            (exercise.variants.size != 1 || exercise.variants.first().interactivityTypes.size != 1)
        ) {
            updateState(state.value.copy(screen = ExerciseOptions.INSTANCE))
            return
        }
        // Destination values take priority; otherwise the only variant and its only mode are used.
        val isInteractive = destination.isInteractive
            ?: (exercise.variants.first().interactivityTypes.first() == InteractionMode.Interactive)
        selectVariant(destination.variantId ?: exercise.variants.first().variantId, isInteractive)
    }

    fun prepareSession(show: Boolean) {
        // The WelcomeBack next button calls this again with show set to false, which starts the
        // session.
        if (show) {
            updateState(state.value.copy(screen = WelcomeBack.INSTANCE))
        } else {
            // Requires isInteractive to have been set by selectVariant first; the !! throws
            // otherwise.
            sessionRunner.start(
                exercise, variantPackageInfo, state.value.isInteractive!!,
                destination.isOnboarding, sessionConfigInfo, viewModelScope
            )
            viewModelScope.launch { reloadContinuation(this@GarneTorViewModel) }
        }
    }

    fun selectVariant(variantId: String, isInteractive: Boolean) {
        val value = state.value
        val debugInfoData = value.debugInfoData.copy(variantId = variantId)
        // A non-interactive selection sets viewEvent to null, which clears any event not yet
        // consumed.
        updateState(
            value.copy(
                isInteractive = isInteractive,
                viewEvent = if (isInteractive) RequestPermissions.INSTANCE else null,
                debugInfoData = debugInfoData
            )
        )
        // Interactive sessions also launch FetchContinuation alongside the player start, and the
        // two are not ordered.
        if (isInteractive) {
            viewModelScope.launch {
                fetchContinuation(this@GarneTorViewModel)
            }
        }
        viewModelScope.launch {
            loadExerciseAndStartPlayer(
                this@GarneTorViewModel,
                variantId,
                isInteractive
            )
        }
    }

    override fun createInitialState() = initialState
}
