package app.miredor

import shareresult.ShareResultAction
import ui3.ComposableLambdas

/** Share the result: the screen gets the text, with the link for the level, to hand to a share sheet. */
object ShareResultTextAction : ShareResultAction()

/** Leave the share screen. */
object ShareResultDismissAction : ShareResultAction()

/** The pending event has been handled. */
object ShareResultCloseAction : ShareResultAction()

/** The event that tells the screen to close. */
object ShareResultNoneState : ComposableLambdas()
