package app.account.session

import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.fetchAndActivateRemoteConfig
import kotlinx.coroutines.launch

/**
 * Fetches and activates the remote config in the repository's app scope, unforced (the configured
 * minimum interval applies): fetchAndActivateRemoteConfig traces it, logs the variables and sets
 * fetchStatus once it has succeeded. (Asked of RemoteConfigRepository's owner as a member, which
 * will take this extension's place.)
 */
fun RemoteConfigRepository.fetchAndActivate() {
    appScope.launch { fetchAndActivateRemoteConfig(false, this@fetchAndActivate) }
}
