/*
 * Reads the same default-engine key as LocalSpeechEngineSupplier on every call, so the two
 * suppliers stay complementary without sharing any state.
 */
package com.zalvara.reverihealth.core.data.repository.config

import audio.SpeechEngine
import app.remoteconfig.LocalEngine
import app.remoteconfig.RemoteConfigRepository

class RemoteSpeechEngineSupplier(private val holder: RemoteConfigRepository) :
    () -> SpeechEngine {
    // Yields the engine that is not configured as the default one.
    override fun invoke(): SpeechEngine {
        val defaultEngine =
            holder
                .remoteConfig
                .getString(RemoteConfigVariable.DefaultSpeechEngine.key)

        // The mapping is inverted: a local default yields RemoteGoogleCloud, and any other string,
        // including unknown values, yields LocalAndroid.
        return if (defaultEngine == LocalEngine.INSTANCE.value) {
            SpeechEngine.RemoteGoogleCloud
        } else {
            SpeechEngine.LocalAndroid
        }
    }
}
