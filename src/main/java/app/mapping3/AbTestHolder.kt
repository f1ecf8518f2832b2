/*
 * Holds a RemoteConfigProvider for callers and has no logic of its own.
 */
package app.mapping3

import app.remoteconfig.RemoteConfigProvider

class AbTestHolder(
    val abTestRepository: RemoteConfigProvider
)
