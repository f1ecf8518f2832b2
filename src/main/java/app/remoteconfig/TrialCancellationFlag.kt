package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalvara.reverihealth.core.data.repository.config.RemoteConfigVariable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Remote flag trial_cancel_lose_access_enabled: a trial whose renewal was cancelled loses access
 * (the subscription state, the congratulations and the membership screen read it). Each read
 * holds the remote config's active value at that moment; a member of the same name on
 * FeatureFlagRepository takes precedence over this one.
 */
val FeatureFlagRepository.isTrialCancellationEnabled: StateFlow<Boolean>
    get() = MutableStateFlow(FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigVariable.TrialCancelLoseAccessEnabled.key))
