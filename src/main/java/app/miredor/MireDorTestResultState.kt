/*
 * Holds a drawable resource id for a test result plus an optional view event.
 */
package app.miredor

import androidx.annotation.DrawableRes
import ui3.ComposableLambdas

data class MireDorTestResultState(
    @DrawableRes val imageRes: Int,
    val viewEvent: ComposableLambdas?,
)
