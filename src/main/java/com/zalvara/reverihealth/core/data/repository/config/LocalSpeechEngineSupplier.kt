package com.zalvara.reverihealth.core.data.repository.config

import audio.SpeechEngine
import app.remoteconfig.LocalEngine
import app.remoteconfig.RemoteConfigSettings

class LocalSpeechEngineSupplier(private val holder: RemoteConfigSettings) :
    () -> SpeechEngine {
    override fun invoke(): SpeechEngine {
        val defaultEngine =
            holder.repository
                .remoteConfig
                .getString(RemoteConfigVariable.DefaultSpeechEngine.key)
        // Only an exact LocalEngine.value match picks local. Empty, missing or unknown values give
        // Google Cloud.
        return if (defaultEngine == LocalEngine.value) {
            SpeechEngine.LocalAndroid
        } else {
            SpeechEngine.RemoteGoogleCloud
        }
    }
}
