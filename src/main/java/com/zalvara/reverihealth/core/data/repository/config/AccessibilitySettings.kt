package com.zalvara.reverihealth.core.data.repository.config

import app.remoteconfig.RemoteConfigRepository

/**
 * A group of remote config settings that RemoteConfigSettings builds on first use; no screen reads
 * one yet.
 */
class AccessibilitySettings(private val repository: RemoteConfigRepository)
