/*
 * ShareText is a ComposableLambdas, so it can fill MireDorTestResultState.viewEvent.
 */
package app.miredor

import app.holder.TextHolder2
import ui3.ComposableLambdas

data class ShareText(val text: TextHolder2) : ComposableLambdas()
