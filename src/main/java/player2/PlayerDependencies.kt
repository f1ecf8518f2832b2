/*
 * Groups the destination, both mappers and the build config as read-only properties so the player
 * can receive them together.
 */
package player2

import app.config2.AppBuildConfig
import app.mapping3.ListBackgroundHolder
import app.navigation5.PlayerDestination
import app.presentation.mapper.PlayerBackgroundResourceMapper

class PlayerDependencies(
    val destination: PlayerDestination,
    val mapExerciseToPlayerBackgroundResource: PlayerBackgroundResourceMapper,
    val mapAssessmentToResultScreen: ListBackgroundHolder,
    val appBuildConfig: AppBuildConfig,
)
