package util

import android.content.Context
import app.holder.IntPairValue
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.holder.TextHolder2

/**
 * The text a holder stands for: its own text, the string resource with its arguments (holders
 * among them resolved too), or the plural (first) for the count (second); anything else gives an
 * empty string.
 */
fun TextHolder2.resolve(context: Context): String =
    when (this) {
        is TextHolder -> value.orEmpty()
        is ResourceHolder ->
            context.getString(id, *args.map { if (it is TextHolder2) it.resolve(context) else it }.toTypedArray())
        is IntPairValue -> context.resources.getQuantityString(first, second, second)
        else -> ""
    }
