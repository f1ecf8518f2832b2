package com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.g_2
import app.events2.BackButtonClickEvent
import debugmenu.ClearGuideDataClickEvent
import app.events2.DebugMenuAction
import app.events2.DebugMenuOptions
import app.events2.DebugMenuState
import app.events2.DeleteDownloadsClickEvent
import app.events2.ExerciseBucketItemClick
import app.events2.ExerciseBucketOptions
import app.events2.ExerciseEnvironmentListDismissedEvent
import app.events2.ExerciseEnvironmentOptionClickEvent
import app.events2.GuideOptions
import app.events2.LeftGuideDateClickEvent
import app.events2.MockSubscriptionRepoSwitchEvent
import app.events2.NavigateBackEvent
import debugmenu.ResetExerciseBucketClickEvent
import app.events2.RightGuideDateClickEvent
import app.events2.ShowToastEvent
import app.events2.SpeechListDismissedEvent
import app.events2.SpeechOptions
import app.events2.SpeechRecognitionItemClickEvent
import app.events2.SpeechRecognitionOptionClickEvent
import app.events2.ViewEventCompletedEvent
import debugsettings.DebugSettings
import app.firestore.FirestoreDataSource
import exercise.ExerciseBucket
import exercisebucket.ObserveIxvoBexStateUseCase
import files.deleteDirectory
import app.coroutines.EvvoFenScheduler
import app.coroutines.EvvoFenSync
import guideprogress.EvvoFenProgress
import app.work.EvvoFenProgressFlow
import app.holder.NullStringHolder
import app.holder.TextHolder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.alarms.sync.DataStoreHolder
import speechengine.SpeechRecognitionEngine
import util.downloadsDirectory
import viewmodel.base.DelegatingViewModel

/**
 * Backs the debug menu. Persisted settings come in through the combined flow, and actions mostly
 * write to stores rather than to local state.
 */
class DebugMenuViewModel(
    remoteExerciseRepository: g_2,
    stateHandler: DebugMenuOptions,
    speechRecognitionStore: DataStoreHolder,
    debugSettingsStore: FirestoreDataSource,
    exerciseBucketStore: ObserveIxvoBexStateUseCase,
    clearAllGuideDataUseCase: EvvoFenSync,
    updateGuideStartDateUseCase: EvvoFenScheduler,
    evvoFenProgressFlow: EvvoFenProgressFlow,
) : DelegatingViewModel<DebugMenuAction, DebugMenuState>(null) {
    private val remoteExerciseRepository = remoteExerciseRepository
    private val stateHandler = stateHandler
    private val speechRecognitionStore = speechRecognitionStore
    private val exerciseBucketStore = exerciseBucketStore
    private val updateGuideStartDateUseCase = updateGuideStartDateUseCase
    private val clearAllGuideDataUseCase = clearAllGuideDataUseCase
    private val debugSettingsStore = debugSettingsStore

    /**
     * first() throws NoSuchElementException when speechEngineItems or environmentItems is empty,
     * so both lists must hold at least one item.
     */
    private val state =
        DebugMenuState(
            isMockSubscriptionRepoVisible = true,
            isMockSubscriptionEnabled = false,
            speechOptions =
                SpeechOptions(
                    bottomSheetVisible = false,
                    selectedSpeech = stateHandler.speechEngineItems.first(),
                    speechItems = stateHandler.speechEngineItems,
                ),
            exerciseBucketOptions =
                ExerciseBucketOptions(
                    bottomSheetVisible = false,
                    selectedBucket = stateHandler.environmentItems.first(),
                    exerciseBucketItems = stateHandler.environmentItems,
                ),
            guideOptions =
                GuideOptions(
                    isUpdating = false,
                    startGuideDate = NullStringHolder,
                    startGuideJourneyDate = 0,
                ),
            viewEvent = null,
        )

    /**
     * Stored values override the local copy on every emission. The mock flag, the selected engine
     * and bucket, and the guide date always reflect the stores, while local setState only controls
     * sheet visibility and viewEvent. A stored engine or bucket missing from its item list keeps
     * the previous selection. A null start date shows NullStringHolder.
     */
    private val stateFlow: StateFlow<DebugMenuState> =
        combine(
            getStateFlow(),
            debugSettingsStore.debugSettings,
            speechRecognitionStore.selectedSpeechRecognition,
            exerciseBucketStore.exerciseBucket,
            evvoFenProgressFlow.progress,
            transform = ::checkExerciseBucketState,
        ).collectWithTimeout(state)

    override val stateSource: StateFlow<DebugMenuState> get() = stateFlow

    override val initialState: DebugMenuState get() = state

    override fun onAction(action: DebugMenuAction) {
        super.onAction(action)

        when (action) {
            is BackButtonClickEvent -> setState(stateFlow.value.copy(viewEvent = NavigateBackEvent))
            is ClearGuideDataClickEvent -> viewModelScope.launch { clearAllGuideDataUseCase() }
            is SpeechRecognitionOptionClickEvent ->
                setState(stateHandler.withBottomSheetVisible(stateFlow.value, true))
            is SpeechListDismissedEvent ->
                setState(stateHandler.withBottomSheetVisible(stateFlow.value, false))
            is SpeechRecognitionItemClickEvent -> {
                val speechEngine = action.speechEngine
                // The new engine appears only once the store emits. The sheet is closed at once
                // without waiting for the write.
                viewModelScope.launch { speechRecognitionStore.updateSpeechRecognition(speechEngine) }
                setState(stateHandler.withBottomSheetVisible(stateFlow.value, false))
            }
            is DeleteDownloadsClickEvent -> {
                // Deletion runs synchronously on the calling thread and finishes before the toast
                // event is set.
                deleteDirectory(downloadsDirectory(remoteExerciseRepository.c as Context))
                setState(
                    stateFlow.value.copy(
                        viewEvent = ShowToastEvent(TextHolder("Deleted all downloads.")),
                    ),
                )
            }
            is MockSubscriptionRepoSwitchEvent -> {
                val isEnabled = action.isEnabled
                // No local state change is made here. The switch reflects the new value only after
                // debugSettings emits it.
                viewModelScope.launch { debugSettingsStore.setMockSubscriptionEnabled(isEnabled) }
            }
            is ExerciseEnvironmentOptionClickEvent -> {
                val currentState = stateFlow.value
                setState(
                    currentState.copy(
                        exerciseBucketOptions = currentState.exerciseBucketOptions.copy(bottomSheetVisible = true),
                    ),
                )
            }
            is ExerciseEnvironmentListDismissedEvent -> {
                val currentState = stateFlow.value
                setState(
                    currentState.copy(
                        exerciseBucketOptions = currentState.exerciseBucketOptions.copy(bottomSheetVisible = false),
                    ),
                )
            }
            is ExerciseBucketItemClick -> {
                val selectedBucket = action.exerciseBucket

                // Skips the store write when the tapped bucket is already the displayed selection.
                // Otherwise the write is launched and the selection follows the store's next
                // emission.
                if (stateFlow.value.exerciseBucketOptions.selectedBucket.bucket != selectedBucket) {
                    viewModelScope.launch { exerciseBucketStore.updateExerciseBucket(selectedBucket) }
                }
            }
            is ViewEventCompletedEvent -> setState(stateFlow.value.copy(viewEvent = null))
            is LeftGuideDateClickEvent -> viewModelScope.launch { updateGuideStartDateUseCase(-1) }
            is RightGuideDateClickEvent -> viewModelScope.launch { updateGuideStartDateUseCase(1) }
            is ResetExerciseBucketClickEvent -> viewModelScope.launch { exerciseBucketStore.reset() }
            else -> Unit
        }
    }

    /**
     * Merges the stored debug settings, speech engine, exercise bucket and guide progress into the menu state.
     */
    private fun checkExerciseBucketState(
        debugMenuItems: DebugMenuState,
        debugSettings: DebugSettings,
        speechRecognition: SpeechRecognitionEngine,
        bucket: ExerciseBucket,
        progress: EvvoFenProgress,
    ) = debugMenuItems.copy(
        isMockSubscriptionEnabled = debugSettings.isMockSubscriptionEnabled,
        speechOptions =
            debugMenuItems.speechOptions.copy(
                selectedSpeech =
                    debugMenuItems
                        .speechOptions
                        .speechItems
                        .find { it.engine == speechRecognition }
                        ?: debugMenuItems.speechOptions.selectedSpeech,
            ),
        exerciseBucketOptions =
            debugMenuItems.exerciseBucketOptions.copy(
                selectedBucket =
                    debugMenuItems
                        .exerciseBucketOptions
                        .exerciseBucketItems
                        .find { it.bucket == bucket }
                        ?: debugMenuItems.exerciseBucketOptions.selectedBucket,
            ),
        guideOptions =
            debugMenuItems.guideOptions.copy(
                startGuideDate = progress.startDate?.let { TextHolder(it.toString()) } ?: NullStringHolder,
                startGuideJourneyDate = progress.journeyDay,
            ),
    )
}
