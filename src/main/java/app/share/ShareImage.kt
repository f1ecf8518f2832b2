/*
 * Pairs the image Uri with the TextHolder2 text shared with it.
 */
package app.share

import android.net.Uri
import app.compose.ComposableLambdas
import app.holder.TextHolder2

data class ShareImage(
    val imageUri: Uri,
    val text: TextHolder2,
) : ComposableLambdas()
