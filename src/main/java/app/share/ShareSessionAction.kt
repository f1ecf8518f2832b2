package app.share

/**
 * An action of the share-stats screen.
 */
abstract class ShareSessionAction
