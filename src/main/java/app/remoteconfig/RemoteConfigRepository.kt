/*
 * Configures a FirebaseRemoteConfig instance as soon as the object is constructed. It sets the
 * fetch interval from the build config and registers a default value for each RemoteConfigVariable
 * object. fetchAndActivateRemoteConfig later reads remoteConfig, variables and the analytics
 * handler, and sets fetchStatus.
 */
package app.remoteconfig

import analytics.RemoteConfigAnalyticsHandler
import app.config2.AppBuildConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.zalvara.reverihealth.core.data.repository.config.RemoteConfigVariable
import common.checkBuildEnvironment
import defaults.MapRemoteConfigVariableToDefaultValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RemoteConfigRepository(
    appBuildConfig: AppBuildConfig,
    appScope: CoroutineScope,
    remoteConfigAnalyticsHandler: RemoteConfigAnalyticsHandler,
    mapRemoteConfigVariableToDefaultValue: MapRemoteConfigVariableToDefaultValue,
    remoteConfig: FirebaseRemoteConfig
) {
    val remoteConfig: FirebaseRemoteConfig

    /**
     * Found by reflection: sealedSubclasses lists every direct subclass, and objectInstance is
     * null for any subclass that is not an object, so mapNotNull keeps only the object subclasses.
     */
    val variables = RemoteConfigVariable::class.sealedSubclasses.mapNotNull { it.objectInstance }

    /**
     * Starts as false and becomes true only after a successful fetch and activate.
     */
    val fetchStatus: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Exposes the same flow to callers as a read-only StateFlow.
     */
    val fetchStatusView: StateFlow<Boolean> = fetchStatus

    val appBuildConfig: AppBuildConfig

    val appScope: CoroutineScope

    val remoteConfigAnalyticsHandler: RemoteConfigAnalyticsHandler

    init {
        this.appBuildConfig = appBuildConfig
        this.appScope = appScope
        this.remoteConfigAnalyticsHandler = remoteConfigAnalyticsHandler
        this.remoteConfig = remoteConfig
        // This interval applies to unforced fetches; a forced fetch passes 0 instead.
        val settings = remoteConfigSettings {
            minimumFetchIntervalInSeconds =
                this@RemoteConfigRepository.appBuildConfig.remoteConfigFetchIntervalSeconds
        }
        // Neither this call nor setDefaultsAsync is awaited.
        remoteConfig.setConfigSettingsAsync(settings)
        // The when is used as an expression over a sealed type, so it must be exhaustive; adding a
        // RemoteConfigVariable subclass without a branch here stops compilation.
        val defaultValuesMap = variables
            .associate { variable ->
                variable.key to when (variable) {
                    RemoteConfigVariable.TrialCancelLoseAccessEnabled -> false
                    RemoteConfigVariable.RemoteSpeechEngineEnabled -> true
                    RemoteConfigVariable.OnboardingAgeGenderQuestions -> true
                    RemoteConfigVariable.AdditionalSleepQuestionsEnabled -> true
                    RemoteConfigVariable.WhereDidYouFindUs -> true
                    RemoteConfigVariable.DefaultSpeechEngine -> "remote"
                    RemoteConfigVariable.AbHypnotizabilityTestClarity -> "not_loaded"
                    RemoteConfigVariable.AudioAssetsStorageUrl -> {
                        checkBuildEnvironment()
                        "gs://audio-assets.example"
                    }
                }
            }
        // getValue falls back to these defaults for any key that has no activated value.
        remoteConfig.setDefaultsAsync(defaultValuesMap)
    }
}
