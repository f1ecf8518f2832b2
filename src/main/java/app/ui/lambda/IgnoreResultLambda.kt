package app.ui.lambda

import shareresult.ShareResultAction

/**
 * A shared callback for callers that must pass a share-result handler but don't use the result.
 */
object IgnoreResultLambda : (ShareResultAction) -> Unit {
    override fun invoke(it: ShareResultAction) {
        // Does nothing with the result.
    }
}
