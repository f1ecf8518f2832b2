package com.zalvara.reverihealth.feature.player.presentation.player.viewmodel

import app.auth3.GoalExerciseRepository
import app.auth3.SessionConfigInfo
import app.continuation2.resolveExercisePackage
import app.exercise2.Exercise
import app.exercise2.ExerciseVariantPackageInfo
import app.exercise2.InteractionMode
import app.navigation5.PlayerDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import player2.PlaybackController

/**
 * What a session plays: the exercise, its variant's package, the interaction mode and the flags
 * that PlaybackController.start takes.
 */
data class InteractionSpec(
    val exercise: Exercise,
    val variantPackageInfo: ExerciseVariantPackageInfo,
    val isInteractive: Boolean,
    val isOnboarding: Boolean,
    val sessionConfigInfo: SessionConfigInfo,
)

/**
 * The spec of [destination]: its variant, or else the exercise's first, and its mode, or else that
 * variant's first interaction mode (as the session scaffold picks them). Throws when the exercise
 * has no such variant or no package of it is downloaded or bundled.
 */
suspend fun GoalExerciseRepository.getInteractionSpec(destination: PlayerDestination): InteractionSpec {
    val exercise = fetchExercise(destination.exerciseId)
    val variant = destination.variantId?.let { id -> exercise.variants.first { it.variantId == id } }
        ?: exercise.variants.first()
    val isInteractive = destination.isInteractive ?: (variant.interactivityTypes.first() == InteractionMode.Interactive)
    val packageInfo = withContext(localExerciseDataSource.ioDispatcher) {
        localExerciseDataSource.resolveExercisePackage(exercise.id, variant.variantId)
    } ?: throw IllegalStateException("No package of ${exercise.id}/${variant.variantId}")
    return InteractionSpec(
        exercise, packageInfo, isInteractive, destination.isOnboarding, SessionConfigInfo(0, 0, exercise.id)
    )
}

/**
 * Starts the session of [interactionSpec] unless one has already been started on this runner (the
 * session scaffold starts it before the player page shows); its collectors run in the calling
 * coroutine's scope and end with it.
 */
suspend fun PlaybackController.startExercise(interactionSpec: InteractionSpec) = with(interactionSpec) {
    if (playbackJob == null) start(
        exercise, variantPackageInfo, isInteractive, isOnboarding, sessionConfigInfo,
        CoroutineScope(currentCoroutineContext())
    )
}
