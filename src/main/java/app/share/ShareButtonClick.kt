/*
 * Share action carrying an ImageBitmap; equality compares that bitmap.
 */
package app.share

import androidx.compose.ui.graphics.ImageBitmap

data class ShareButtonClick(val imageBitmap: ImageBitmap) : ShareSessionAction()
