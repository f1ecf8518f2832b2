package player2

import app.result.ErrorResult
import app.result.LoadState
import app.result.Loading
import app.result.SuccessResult
import app.result.SuccessState
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile

/**
 * Loads the variant's package, downloading it when the local copy is missing or outdated, and the
 * user's sessions of the exercise, and passes each step to PlayerStateUpdater, which shows the
 * progress and starts the session. An interactive session waits for the microphone permission to
 * be answered. Collection ends once the package has loaded or failed.
 */
suspend fun loadExerciseAndStartPlayer(viewModel: GarneTorViewModel, variantId: String, isInteractive: Boolean) {
    val updater = PlayerStateUpdater(viewModel, true)
    val sessionConfig = flow<Any?>(ExerciseLoadLambda(viewModel))
        .map<Any?, LoadState<*>> { SuccessState(it) }
        .onStart { emit(Loading) }
    combine(
        viewModel.maybeDownloadExerciseFlow(viewModel.exercise, variantId, viewModel.sessionRunner.sessionId.orEmpty()),
        sessionConfig,
        if (isInteractive) viewModel.permissionGranted else flowOf(true),
        viewModel.maybeDownloadExerciseFlow.environment,
    ) { download, config, ready, environment ->
        updater(download, config, ready, environment)
        // Done once the package step has been handled with the permission answered and the
        // sessions loaded.
        ready && config !is Loading && (download is SuccessResult || download is ErrorResult)
    }.transformWhile { done -> emit(done); !done }.collect {}
}
