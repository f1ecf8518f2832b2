package app.alarms.sync

import androidx.datastore.preferences.core.Preferences

/**
 * The key the session's start reads from the delete-account store: set while an account deletion
 * waits for the sign-in link it mailed (MainViewModel collects it next to its SessionRepository).
 */
object SessionRepository {
    val preferenceKey: Preferences.Key<Boolean> = DeleteAccountStore.shouldDeleteAccountKey
}
