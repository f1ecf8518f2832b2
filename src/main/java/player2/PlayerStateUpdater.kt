/*
 * Reacts to each combined update of the exercise download, the session config load, a pending flag
 * and the environment by updating the view model's state. The environment always goes into the
 * debug info, and a loaded config replaces the stored one, with a null keeping the old one. The
 * screen changes only after those steps. Download progress shows a loading screen, success stores
 * the package info and prepares the session, and an error shows a download failure.
 */
package player2

import app.exercise2.Environment
import app.exercise2.ExerciseVariantPackageInfo
import app.holder.ResourceHolder
import app.result.ErrorResult
import app.result.FetchResult
import app.result.Loading
import app.result.LoadingProgress
import app.result.LoadState
import app.result.SuccessResult
import app.exercise.model.BreathingExerciseIds
import com.zalvara.reverihealth.feature.player.R
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import app.auth3.SessionConfigInfo

class PlayerStateUpdater(
    private val viewModel: GarneTorViewModel,
    private val firstLoad: Boolean,
) : suspend (FetchResult, LoadState<*>, Boolean, Environment) -> Unit {
    override suspend fun invoke(
        downloadState: FetchResult,
        downloadIconState: LoadState<*>,
        pendingFlag: Boolean,
        exerciseInfo: Environment,
    ) {
        viewModel.updateState(
            viewModel.stateFlow.value.copy(
                debugInfoData = viewModel.stateFlow.value.debugInfoData.copy(bucket = exerciseInfo),
            )
        )

        if (downloadIconState !is Loading) {
            val newConfig = downloadIconState.value as SessionConfigInfo?
            viewModel.sessionConfigInfo = newConfig ?: viewModel.sessionConfigInfo
        }

        // On a first load the screen is left alone until pendingFlag is true. It never changes
        // while the config is still loading.
        if (!pendingFlag && firstLoad) return
        if (downloadIconState is Loading) return

        when (downloadState) {
            is LoadingProgress -> {
                // Progress arrives as a percentage, so 40 becomes 0.4.
                viewModel.updateState(
                    viewModel.stateFlow.value.copy(
                        screen = LoadingWithProgress(
                            downloadState.progress.toFloat() / 100f
                        )
                    )
                )
            }

            is SuccessResult -> {
                val info = downloadState.data as ExerciseVariantPackageInfo?
                viewModel.variantPackageInfo = info
                // A null package still leads to prepareSession, with variantPackageInfo cleared.
                if (info != null) {
                    val pkg = info.variantPackage
                    viewModel.updateState(
                        viewModel.stateFlow.value.copy(
                            hasNightMode = pkg.hasNightMode,
                            debugInfoData = viewModel.stateFlow.value.debugInfoData.copy(
                                graphVersion = pkg.graphVersion,
                                audioVersion = pkg.audioZipVersion,
                                source = info.storageType,
                            ),
                        )
                    )
                }

                val sessionCfg = viewModel.sessionConfigInfo
                // True only when completedSessions is exactly 1 and the exercise is neither the
                // hypnotizability test nor a breathing exercise. One completed session of another
                // exercise gives true; two give false.
                val shouldShowNext = sessionCfg.completedSessions == 1 &&
                    sessionCfg.exerciseId != "hypnotizabilityTest" &&
                    sessionCfg.exerciseId !in BreathingExerciseIds.exerciseIds

                viewModel.prepareSession(shouldShowNext)
            }

            is ErrorResult -> {
                viewModel.updateState(
                    viewModel.stateFlow.value.copy(
                        screen = ErrorLoadingExercise(
                            ResourceHolder(R.string.could_not_download_exercise)
                        )
                    )
                )
            }
        }
    }
}
