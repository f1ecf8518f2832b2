/*
 * Renders a preview column of six progress indicators chosen by kind. The Pulsing preset shows
 * circular indicators at evenly spaced fractions from 0 to 1, and any other kind shows stepped
 * rows from 0 to 5 of 5.
 */
package progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import components.CircularProgress
import components.SteppedProgress
import theme.LocalSpacing

class ProgressIndicatorContent(
    val kind: Int
) {

    @Composable
    fun render() {
        // Kind 1 (the Pulsing preset) renders circular fractions, and any other kind renders
        // stepped rows.
        when (kind) {
            1 -> {
                Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing)) {
                    var index = 0
                    while (index < 6) {
                        // index * 0.2f yields 0, 0.2, 0.4 and so on up to 1.0 over the six passes,
                        // subject to float rounding; 3 * 0.2f is only about 0.6.
                        CircularProgress(index * 0.2f)
                        index++
                    }
                }
            }
            else -> {
                Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing)) {
                    var index = 0
                    while (index < 6) {
                        // index runs from 0 through 5 against a total of 5, so the first row has
                        // nothing filled and the last has every step filled.
                        SteppedProgress(index, 5)
                        index++
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val Stepped: ProgressIndicatorContent = ProgressIndicatorContent(0)

        @JvmField
        val Pulsing: ProgressIndicatorContent = ProgressIndicatorContent(1)
    }
}
