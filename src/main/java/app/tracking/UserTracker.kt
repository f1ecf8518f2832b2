package app.tracking

/**
 * The start-up step that sets up user tracking (Iterable) for the signed-in user: the class in
 * app/iterable, built with the build config, the account source and the app scope.
 */
typealias UserTracker = app.iterable.SdkInitializer
