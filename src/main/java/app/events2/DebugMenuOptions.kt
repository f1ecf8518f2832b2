/*
 * Builds the fixed choice lists for the debug menu pickers and toggles the speech bottom sheet in
 * a state snapshot. Both lists are vals, so their labels are computed once when the object is
 * constructed and do not follow later remote config changes.
 */
package app.events2

import app.config2.AppBuildConfig
import app.exercise2.Environment
import app.remoteconfig.RemoteConfigSettings
import app.holder.TextHolder
import audio.SpeechEngine

class DebugMenuOptions (
    private val appBuildConfig: AppBuildConfig,
    private val featureFlagRepository: RemoteConfigSettings
) {

    val speechEngineItems = listOf(
        null,
        SpeechEngine.LocalAndroid,
        SpeechEngine.RemoteGoogleCloud
    ).map {
        SpeechEngineItem(
            text = when (it) {
                // The null entry means no override. Its label shows both remote config engines:
                // for example, analyticsConfig LocalAndroid and appSettings RemoteGoogleCloud give
                // "Default (Local Android + Remote GCloud)".
                null -> {
                    val analyticsSpeechEngine =
                        when (featureFlagRepository.analyticsConfig()) {
                            SpeechEngine.LocalAndroid -> "Local Android"
                            SpeechEngine.RemoteGoogleCloud -> "Remote GCloud"
                        }
                    val appSettingsSpeechEngine =
                        when (featureFlagRepository.appSettings()) {
                            SpeechEngine.LocalAndroid -> "Local Android"
                            SpeechEngine.RemoteGoogleCloud -> "Remote GCloud"
                        }
                    TextHolder("Default ($analyticsSpeechEngine + $appSettingsSpeechEngine)")
                }
                SpeechEngine.LocalAndroid -> TextHolder("Local (Android)")
                SpeechEngine.RemoteGoogleCloud -> TextHolder("Remote (Google Cloud)")
            },
            engine = it
        )
    }

    /**
     * Only Dev and Staging are offered, so the Production label is never produced here.
     */
    val environmentItems = listOf(
        Environment.Dev, Environment.Staging
    ).map {
        ExerciseBucketItem(
            text = when (it) {
                Environment.Staging -> TextHolder("Staging")
                Environment.Dev -> TextHolder("Dev")
                Environment.Production -> TextHolder("Production")
            },
            bucket = it
        )
    }

    /**
     * Returns a new state with only speechOptions.bottomSheetVisible changed, and leaves the given
     * state as it was.
     */
    fun withBottomSheetVisible(
        currentState: DebugMenuState,
        visible: Boolean
    ): DebugMenuState {
        return currentState.copy(
            speechOptions = currentState.speechOptions.copy(
                bottomSheetVisible = visible
            )
        )
    }
}
