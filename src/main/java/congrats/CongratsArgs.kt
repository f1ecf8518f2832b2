package congrats

import app.remoteconfig.RemoteConfigSettings
import navigation.builder.CongratsDestination

/**
 * Pairs the remote config settings with the congrats destination.
 */
class CongratsArgs(
    val featureFlagRepository: RemoteConfigSettings,
    val destination: CongratsDestination,
)
