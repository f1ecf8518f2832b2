package app.share

import app.compose.ComposableLambdas

/**
 * View event: leave the share-stats screen.
 */
object ShareUiMode : ComposableLambdas()
