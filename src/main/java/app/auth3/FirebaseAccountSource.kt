package app.auth3

/**
 * The Firebase sign-in account source: the callers that name it use the auth repository.
 */
typealias FirebaseAccountSource = AuthRepository
