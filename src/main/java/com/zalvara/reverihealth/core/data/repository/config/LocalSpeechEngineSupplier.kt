/*
 * Picks the preferred speech engine by reading the default-engine remote config key fresh on each
 * invocation.
 */
package com.zalvara.reverihealth.core.data.repository.config

import audio.SpeechEngine
import app.remoteconfig.LocalEngine
import app.remoteconfig.RemoteConfigRepository

class LocalSpeechEngineSupplier(private val holder: RemoteConfigRepository) :
    () -> SpeechEngine {
    override fun invoke(): SpeechEngine {
        val defaultEngine =
            holder
                .remoteConfig
                .getString(RemoteConfigVariable.DefaultSpeechEngine.key)
        // Only an exact match with the local engine's value selects LocalAndroid, and any other
        // string falls back to RemoteGoogleCloud.
        return if (defaultEngine == LocalEngine.INSTANCE.value) {
            SpeechEngine.LocalAndroid
        } else {
            SpeechEngine.RemoteGoogleCloud
        }
    }
}
