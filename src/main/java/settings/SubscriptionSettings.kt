package settings

import app.remoteconfig.RemoteConfigRepository

/**
 * The subscription group of remote config settings that RemoteConfigSettings builds on first use;
 * no screen reads it yet.
 */
class SubscriptionSettings(private val repository: RemoteConfigRepository)
