package scoped

/** The entry point the activity-retained factory reaches the app component through. */
interface ScopeProvider
