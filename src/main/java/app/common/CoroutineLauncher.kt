package app.common

import androidx.compose.runtime.Composable
import app.holder.TextHolder2

/** Text helpers of the app's screens, under the holder name their Kotlin callers use. */
object CoroutineLauncher {

    /** The text [text] stands for in the current context (app.ui.text.resolveText). */
    @Composable
    fun resolveText(text: TextHolder2?): String = app.ui.text.resolveText(text)
}
