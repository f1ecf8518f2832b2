package app.survey

import O.U0_2
import O.e0_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalAppSpacing
import app.ui.progress.ProgressBar
import app.ui.content2.z_2

class SurveyScreenLambda(
    val state: e0_2,
    val variant: Int,
) {

    /**
     * Both branches cast state to U0_2, so any other e0_2 subtype throws ClassCastException.
     */
    @Composable
    fun z_2.ComposeContent() {
        // Only variant 0 takes the offset half; e() = 0.6 gives 0.8 for variant 0 and 0.3 for any
        // other value.
        when (variant) {
            0 -> {
                // Second half of the survey: the bar starts at 50%.
                val progress =
                    0.5f + (state as U0_2).e() * 0.5f
                ProgressBar(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalAppSpacing.current.horizontalPadding),
                )
                Spacer(Modifier.height(LocalAppSpacing.current.verticalSpacing))
            }
            else -> {
                // No offset, so at e() = 1 this bar ends at 0.5, where variant 0 starts.
                val progress = (state as U0_2).e() * 0.5f
                ProgressBar(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalAppSpacing.current.horizontalPadding),
                )
                Spacer(Modifier.height(LocalAppSpacing.current.verticalSpacing))
            }
        }
    }
}
