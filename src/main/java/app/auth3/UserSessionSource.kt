/*
 * Only holds an auth repository and a user repository; no methods.
 */
package app.auth3

import app.session.UserRepository

class UserSessionSource(
    private val authRepository: AuthRepository,
    private val userFirestoreDataSource: UserRepository,
)
