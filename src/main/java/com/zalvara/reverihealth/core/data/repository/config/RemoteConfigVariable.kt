/*
 * Typed catalogue of remote config keys, where each object pairs a string key with the value type
 * its readers should expect.
 */
package com.zalvara.reverihealth.core.data.repository.config

/**
 * T is only a marker and is never enforced, because readers in this package pass just the key to
 * getString.
 */
sealed class RemoteConfigVariable<T>(val key: String) {
    data object OnboardingAgeGenderQuestions : RemoteConfigVariable<Boolean>(
        key = "onboarding_age_and_gender_questions_enabled"
    )

    data object WhereDidYouFindUs : RemoteConfigVariable<Boolean>(
        key = "where_did_you_find_us"
    )

    data object AdditionalSleepQuestionsEnabled : RemoteConfigVariable<Boolean>(
        key = "additional_sleep_questions_enabled"
    )

    /**
     * Read by AbHypnotizabilityTestClarityLookup, so renaming this key changes which remote value
     * the test variant comes from.
     */
    data object AbHypnotizabilityTestClarity : RemoteConfigVariable<String>(
        key = "ab_hypnotizability_test_clarity_android"
    )

    /**
     * Shared by both speech engine suppliers, which map its single value to opposite engines.
     */
    data object DefaultSpeechEngine : RemoteConfigVariable<String>(
        key = "speech_recognition_default_engine"
    )
    data object RemoteSpeechEngineEnabled : RemoteConfigVariable<Boolean>(
        key = "speech_recognition_remote_enabled"
    )
    data object TrialCancelLoseAccessEnabled: RemoteConfigVariable<Boolean>(
        key ="trial_cancel_lose_access_enabled"
    )

    data object AudioAssetsStorageUrl: RemoteConfigVariable<String>(
        key = "audio_assets_storage_url"
    )
}
