/*
 * Maps a Firebase user to a UserAccount, taking createdAt from its metadata and the provider from
 * the first recognised provider entry.
 */
package app.auth3

import app.exercise.model.AuthProvider
import app.exercise.model.UserAccount
import com.google.firebase.auth.FirebaseUser
import java.util.Date

val defaultAuthProvider = AuthProvider.Email

fun FirebaseUser.toAuthUser(): UserAccount {
    val meta = metadata
    val creationDate = meta?.let { Date(it.creationTimestamp) }
    var provider: AuthProvider? = null
    // Entries other than "password" and "google.com" are skipped; with no match the provider falls
    // back to email.
    for (info in providerData) {
        when (info.providerId) {
            "password" -> { provider = AuthProvider.Email; break }
            "google.com" -> { provider = AuthProvider.Google; break }
        }
    }
    return UserAccount(
        uid = uid,
        email = email,
        createdAt = creationDate,
        provider = provider ?: defaultAuthProvider
    )
}
