package app.intent

import android.content.Context
import android.content.Intent

/**
 * An explicit intent for the given component of this app.
 */
fun createIntent(context: Context, cls: Class<*>): Intent = Intent(context, cls)
