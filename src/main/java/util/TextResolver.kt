package util

import android.content.Context
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.holder.TextHolder2

/**
 * The text a holder stands for: its own text, or the string resource with its arguments (holders
 * among them resolved too); anything else gives an empty string.
 */
fun TextHolder2.resolve(context: Context): String =
    when (this) {
        is TextHolder -> value.orEmpty()
        is ResourceHolder ->
            context.getString(id, *args.map { if (it is TextHolder2) it.resolve(context) else it }.toTypedArray())
        else -> ""
    }
