package app.share

/**
 * The user closes the share-stats screen.
 */
object CloseShareAction : ShareSessionAction()
