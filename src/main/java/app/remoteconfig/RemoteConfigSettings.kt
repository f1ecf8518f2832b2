/*
 * Groups the typed settings objects, each built from the same RemoteConfigRepository. Each one is
 * created lazily on first access and then reused, so a group nobody reads is never created.
 * weeklyPlanEnabled is a fixed flow that stays false.
 */
package app.remoteconfig

import com.zalvara.reverihealth.core.data.repository.config.AccessibilitySettings
import com.zalvara.reverihealth.core.data.repository.config.AudioSettings
import com.zalvara.reverihealth.core.data.repository.config.ItemKindSwitchMap
import com.zalvara.reverihealth.core.data.repository.config.LocalSpeechEngineSupplier
import com.zalvara.reverihealth.core.data.repository.config.RemoteSpeechEngineSupplier
import com.zalvara.reverihealth.core.data.repository.config.SleepSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.SubscriptionSettings

class RemoteConfigSettings(private val repository: RemoteConfigRepository) {
    /**
     * appSettings and analyticsConfig hold the speech-engine supplier types, so go by the type,
     * not the property name.
     */
    val appSettings by lazy { RemoteSpeechEngineSupplier(repository) }
    val sleepSettings by lazy { SleepSettings(repository) }

    val subscriptionSettings by lazy { SubscriptionSettings(repository) }

    val analyticsConfig by lazy { LocalSpeechEngineSupplier(repository) }

    val audioSettings by lazy { AudioSettings(repository) }

    val onboardingSettings by lazy { ItemKindSwitchMap(repository) }
    val accessibilitySettings by lazy { AccessibilitySettings(repository) }

    /** No remote config key holds a weekly plan in this app, so the weekly-plan pricing stays off. */
    val weeklyPlanEnabled: StateFlow<Boolean> = MutableStateFlow(false)
}
