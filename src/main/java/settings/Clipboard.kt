package settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts plain text on the system clipboard, replacing what was there. */
object Clipboard {
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
