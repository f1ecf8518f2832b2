package app.ui.intents

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser (the screens' "open web page" events). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Offers [text] to the apps that share plain text (the screens' share events). */
fun Context.shareText(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The activity behind this context (purchases need it); the screens run in one. */
fun Context.findActivity(): Activity {
    var context = this
    while (context !is Activity) context = (context as ContextWrapper).baseContext
    return context
}
