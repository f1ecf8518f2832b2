@file:JvmMultifileClass
@file:JvmName("CoroutineLauncher")

package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the mail app with a message to [address]; a null subject or body is left out. */
fun sendEmail(context: Context, address: String, subject: String?, body: String?) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
    subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
    body?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
