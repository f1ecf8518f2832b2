package app.share

import graphics.BitmapSnapshot

/**
 * Data class; equality follows the equals of the imageBitmap snapshot.
 */
data class ShareButtonClick(val imageBitmap: BitmapSnapshot) : ShareSessionAction()
