package app.share

/**
 * The screen has handled the pending view event, which is cleared.
 */
object ShareRetryAction : ShareSessionAction()
