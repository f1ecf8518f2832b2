package com.zalvara.reverihealth.core.data.repository.config

/**
 * A speech engine as the remote config names it in speech_recognition_default_engine.
 */
abstract class Engine(val value: String)
