package app.auth3

import app.exercise.model.AuthProvider
import app.auth.AuthUser
import app.exercise.model.UserAccount
import java.util.Date

val defaultAuthProvider = AuthProvider.Email

fun AuthUser.toAuthUser(): UserAccount {
    val firebaseInfo = info
    val meta = metadata
    // Missing metadata leaves creationDate null instead of failing the mapping.
    val creationDate = meta?.let { Date(it.creationTime) }
    var provider: AuthProvider? = null
    // The first "password" or "google.com" entry wins; other providers are skipped, and no match
    // falls back to defaultAuthProvider.
    for (info in providerData) {
        when (info.providerId) {
            "password" -> { provider = AuthProvider.Email; break }
            "google.com" -> { provider = AuthProvider.Google; break }
        }
    }
    return UserAccount(
        id = firebaseInfo.uid,
        email = firebaseInfo.email,
        creationDate = creationDate,
        authProvider = provider ?: defaultAuthProvider
    )
}
