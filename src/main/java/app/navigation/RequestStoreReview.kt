package app.navigation

/**
 * Main screen event: ask the user for a Play Store review.
 */
object RequestStoreReview
