/*
 * Holds an account's optional id, email and creation date, plus its sign-in provider.
 */
package app.exercise.model

import java.util.Date

data class UserAccount(
    val uid: String?,
    val email: String?,
    val createdAt: Date?,
    val provider: AuthProvider
) {

    /**
     * True only when a uid is present and the email is non-empty.
     */
    val hasEmail = uid != null && email != null && email.isNotEmpty()
}
