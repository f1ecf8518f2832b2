package app.survey

import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalAppSpacing
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.unit.dp

class SurveyScreenLambda(
    val state: MutableFloatState,
    val variant: Int,
) {

    /**
     * Both branches cast state to MutableFloatState, so any other MutableFloatState subtype throws ClassCastException.
     */
    @Composable
    fun ColumnScope.ComposeContent() {
        // Only variant 0 takes the offset half; a value of 0.6 gives 0.8 for variant 0 and 0.3 for any
        // other value.
        when (variant) {
            0 -> {
                // Second half of the survey: the bar starts at 50%.
                val progress =
                    0.5f + (state as MutableFloatState).floatValue * 0.5f
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalAppSpacing.current.horizontalPadding.dp),
                )
                Spacer(Modifier.height(LocalAppSpacing.current.vertical.dp))
            }
            else -> {
                // No offset, so at a value of 1 this bar ends at 0.5, where variant 0 starts.
                val progress = (state as MutableFloatState).floatValue * 0.5f
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalAppSpacing.current.horizontalPadding.dp),
                )
                Spacer(Modifier.height(LocalAppSpacing.current.vertical.dp))
            }
        }
    }
}
