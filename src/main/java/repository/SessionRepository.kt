package repository

/** The user's session history, under the name the view-model DI imports it by. */
typealias SessionRepository = app.auth3.SessionRepository
