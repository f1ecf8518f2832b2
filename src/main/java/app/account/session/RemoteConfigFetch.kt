package app.account.session

import app.remoteconfig.RemoteConfigRepository

/**
 * Fetches and activates the remote config; fetchStatus turns true once the fetch has finished, with
 * or without success. (Asked of RemoteConfigRepository's owner as a member, which will take this
 * extension's place.)
 */
fun RemoteConfigRepository.fetchAndActivate() {
    remoteConfig.fetch().continueWithTask { remoteConfig.activate() }.addOnCompleteListener { fetchStatus.value = true }
}
