/*
 * Loads an exercise title into player state, then starts two coroutines in the view model's scope
 * that keep the state in step with the session runner. The first rewrites the skip flags and debug
 * text for each segment. The second merges playback status, progress and completion. Both copy
 * stateFlow.value and write it back through updateState.
 */
package player

import androidx.lifecycle.viewModelScope
import app.holder.TextHolder
import com.zalvara.reverihealth.feature.player.presentation.player.viewmodel.PlayerViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import player2.Playing
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun loadExercise(viewModel: PlayerViewModel) {
    // If the fetch throws, the exception propagates and neither collector is launched.
    val exercise = viewModel.exerciseRepository.fetchExercise(
        exerciseId = viewModel.destination.exerciseId
    )

    viewModel.updateState(
        viewModel.stateFlow.value.copy(
            exerciseViewData = PlayerExerciseViewData(
                title = exercise.title
            )
        )
    )

    // Each collector runs in its own launch because collect suspends until the flow ends and would
    // block the code after it.
    viewModel.viewModelScope.launch {
        viewModel.sessionRunner.currentSessionSegment.collect { segment ->
            viewModel.updateState(
                viewModel.stateFlow.value.copy(
                    canSkipIntroduction = segment.canSkipIntroduction,
                    debugControlsData = DebugControlsData(
                        canSkipSegment = segment.canSkipSegment,
                        // Only the last two path parts of the file name are shown.
                        fileName = TextHolder(segment.fileName.split("/").let { if (it.size > 2) it.takeLast(2).joinToString(separator = "/") else segment.fileName }.uppercase()),
                        duration = segment.duration.roundToInt().toDuration(DurationUnit.SECONDS).toComponents { minutes, seconds, _ ->
                            TextHolder(
                                android.icu.text.MeasureFormat.getInstance(Locale.ENGLISH, android.icu.text.MeasureFormat.FormatWidth.WIDE).formatMeasures(
                                    *buildList {
                                        // Minutes are added only when they are non-zero. For
                                        // example, 75.4 seconds rounds to 75, which splits into 1
                                        // minute and 15 seconds, and both are listed.
                                        if (minutes != 0L) add(android.icu.util.Measure(minutes, android.icu.util.MeasureUnit.MINUTE))

                                        // Seconds are kept when they are non-zero or when there
                                        // are no minutes. So 0 shows as zero seconds, and 120
                                        // shows only minutes.
                                        if (seconds != 0 || minutes == 0L) add(
                                            android.icu.util.Measure(
                                                seconds,
                                                android.icu.util.MeasureUnit.SECOND
                                            )
                                        )
                                    }.toTypedArray()
                                ).uppercase()
                            )
                        },
                    ),
                )
            )
        }
    }


    // combine waits for each of the three flows to emit once, then emits again whenever any of
    // them changes, using the latest value of each.
    viewModel.viewModelScope.launch {
        combine(
            viewModel.sessionRunner.segmentState,
            viewModel.sessionRunner.progress,
            viewModel.sessionRunner.isCompleted,
        ) { sessionRunnerStatus, progress, isCompleted ->
            viewModel.stateFlow.value.copy(
                isPlaying = sessionRunnerStatus is Playing,
                isCompleted = isCompleted,
                progress = progress,
            )
        }
            .collect { state ->
                viewModel.updateState(state)
            }
    }
}
