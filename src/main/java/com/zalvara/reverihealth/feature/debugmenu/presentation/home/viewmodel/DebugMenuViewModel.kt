/*
 * Backs the debug menu by merging a seeded DebugMenuState with stored debug settings, the selected
 * speech engine, the exercise bucket and guide progress, and exposing the merged uiState as the
 * state source. Actions that only touch the screen, such as bottom-sheet visibility and view
 * events, copy uiState.value and call updateState. Actions that change settings launch coroutines
 * in viewModelScope that write to the stores or use cases, including shifting the guide start date
 * by -1 or +1. Those new values reach the screen only when their sources emit again through
 * combine.
 */
package com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.events2.BackButtonClickEvent
import app.events2.CollectMockSubscriptionVisibility
import app.events2.CopyFcmTokenClickEvent
import app.events2.DeleteGuideDataClickEvent
import app.events2.FetchFcmToken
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
import debugsettings.DebugSettingsRepository
import app.exercise2.Environment
import exercisebucket.ObserveIxvoBexStateUseCase
import files.deleteDirectory
import app.coroutines.EvvoFenScheduler
import app.coroutines.EvvoFenSync
import app.exercise.model.EvvoFenProgress
import app.work.EvvoFenProgressFlow
import app.holder.NullStringHolder
import app.holder.TextHolder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.alarms.sync.SpeechEngineStore
import audio.SpeechEngine
import util.downloadsDirectory
import viewmodel.base.DelegatingViewModel

class DebugMenuViewModel(
    appContext: Context,
    stateHandler: DebugMenuOptions,
    speechRecognitionStore: SpeechEngineStore,
    debugSettingsStore: DebugSettingsRepository,
    exerciseBucketStore: ObserveIxvoBexStateUseCase,
    clearAllGuideDataUseCase: EvvoFenSync,
    updateGuideStartDateUseCase: EvvoFenScheduler,
    evvoFenProgressFlow: EvvoFenProgressFlow,
) : DelegatingViewModel<DebugMenuState, DebugMenuAction>(null) {
    private val appContext = appContext
    internal val stateHandler = stateHandler
    internal val speechRecognitionStore = speechRecognitionStore
    private val exerciseBucketStore = exerciseBucketStore
    private val updateGuideStartDateUseCase = updateGuideStartDateUseCase
    internal val clearAllGuideDataUseCase = clearAllGuideDataUseCase
    internal val debugSettingsStore = debugSettingsStore

    /**
     * Both first() calls throw NoSuchElementException when speechEngineItems or environmentItems
     * is empty, so both lists must be non-empty. The first entry is only the default until the
     * stores emit.
     */
    private val state =
        DebugMenuState(
            isMockSubscriptionRepoVisible = true,
            isMockSubscriptionRepoEnabled = false,
            speechOptions =
                SpeechOptions(
                    bottomSheetVisible = false,
                    selectedEngine = stateHandler.speechEngineItems.first(),
                    availableEngines = stateHandler.speechEngineItems,
                ),
            exerciseBucketOptions =
                ExerciseBucketOptions(
                    bottomSheetVisible = false,
                    selectedBucket = stateHandler.environmentItems.first(),
                    availableBuckets = stateHandler.environmentItems,
                ),
            guideOptions =
                GuideOptions(
                    isSectionAvailable = false,
                    date = NullStringHolder.NULL,
                    dayIndex = 0,
                ),
            viewEvent = null,
        )

    /**
     * All five flows must emit once before combine produces a value. checkExerciseBucketState then
     * picks the available engine whose engine equals the stored one and keeps the previous
     * selection when none matches. For example, a stored engine missing from speechEngineItems
     * leaves the first item selected, and buckets are matched the same way. The guide section is
     * available only when progress has a guide with startedAt, and dayIndex falls back to 0.
     */
    internal val uiState: StateFlow<DebugMenuState> =
        combine(
            stateFlow,
            debugSettingsStore.debugSettings,
            speechRecognitionStore.selectedSpeechRecognition,
            exerciseBucketStore.exerciseBucket,
            evvoFenProgressFlow.observe(),
            transform = ::checkExerciseBucketState,
        ).collectWithTimeout(state)

    override fun getStateSource(): StateFlow<DebugMenuState> = uiState

    override fun createInitialState(): DebugMenuState = state

    override fun onAction(action: DebugMenuAction) {
        super.onAction(action)

        // The else branch ignores any action type not listed here.
        when (action) {
            is BackButtonClickEvent -> updateState(uiState.value.copy(viewEvent = NavigateBackEvent.instance))
            is DeleteGuideDataClickEvent -> viewModelScope.launch { CollectMockSubscriptionVisibility(this@DebugMenuViewModel)() }
            is CopyFcmTokenClickEvent -> viewModelScope.launch { FetchFcmToken(this@DebugMenuViewModel)() }
            is SpeechRecognitionOptionClickEvent ->
                updateState(stateHandler.withBottomSheetVisible(uiState.value, true))
            is SpeechListDismissedEvent ->
                updateState(stateHandler.withBottomSheetVisible(uiState.value, false))
            is SpeechRecognitionItemClickEvent -> {
                // The store write is asynchronous while the sheet closes at once. selectedEngine
                // changes only when selectedSpeechRecognition emits the new engine and combine
                // maps it.
                val speechEngine = action.speechEngine
                viewModelScope.launch { speechRecognitionStore.updateSpeechRecognition(speechEngine) }
                updateState(stateHandler.withBottomSheetVisible(uiState.value, false))
            }
            is DeleteDownloadsClickEvent -> {
                // Deletion runs directly in onAction rather than in a coroutine, and the toast
                // event is set only after deleteDirectory returns.
                deleteDirectory(downloadsDirectory(appContext))
                updateState(
                    uiState.value.copy(
                        viewEvent = ShowToastEvent(TextHolder("Deleted all downloads.")),
                    ),
                )
            }
            is MockSubscriptionRepoSwitchEvent -> {
                // The switch value is copied before the launch. uiState's
                // isMockSubscriptionRepoEnabled follows the stored setting, not this action.
                val isEnabled = action.isEnabled
                viewModelScope.launch { debugSettingsStore.setMockSubscriptionEnabled(isEnabled) }
            }
            is ExerciseEnvironmentOptionClickEvent -> {
                // Only the bucket sheet's visibility changes here, and the selection is left to
                // the exercise bucket flow.
                val currentState = uiState.value
                updateState(
                    currentState.copy(
                        exerciseBucketOptions = currentState.exerciseBucketOptions.copy(bottomSheetVisible = true),
                    ),
                )
            }
            is ExerciseEnvironmentListDismissedEvent -> {
                val currentState = uiState.value
                updateState(
                    currentState.copy(
                        exerciseBucketOptions = currentState.exerciseBucketOptions.copy(bottomSheetVisible = false),
                    ),
                )
            }
            is ExerciseBucketItemClick -> {
                val selectedBucket = action.exerciseBucket

                // Compares the bucket inside the current selection with the clicked one, so
                // picking the already selected bucket writes nothing. The sheet's visibility is
                // not changed in either case.
                if (uiState.value.exerciseBucketOptions.selectedBucket.bucket != selectedBucket) {
                    viewModelScope.launch { exerciseBucketStore.updateExerciseBucket(selectedBucket) }
                }
            }
            is ViewEventCompletedEvent -> updateState(uiState.value.copy(viewEvent = null))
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
        speechRecognition: SpeechEngine?,
        bucket: Environment,
        progress: EvvoFenProgress?,
    ) = debugMenuItems.copy(
        isMockSubscriptionRepoEnabled = debugSettings.isMockSubscriptionEnabled,
        speechOptions =
            debugMenuItems.speechOptions.copy(
                selectedEngine =
                    debugMenuItems
                        .speechOptions
                        .availableEngines
                        .find { it.engine == speechRecognition }
                        ?: debugMenuItems.speechOptions.selectedEngine,
            ),
        exerciseBucketOptions =
            debugMenuItems.exerciseBucketOptions.copy(
                selectedBucket =
                    debugMenuItems
                        .exerciseBucketOptions
                        .availableBuckets
                        .find { it.bucket == bucket }
                        ?: debugMenuItems.exerciseBucketOptions.selectedBucket,
            ),
        guideOptions =
            debugMenuItems.guideOptions.copy(
                isSectionAvailable = progress?.guide?.startedAt != null,
                date = progress?.guide?.startedAt?.let { TextHolder(it.toString()) } ?: NullStringHolder.NULL,
                dayIndex = progress?.guide?.currentDay ?: 0,
            ),
    )
}
