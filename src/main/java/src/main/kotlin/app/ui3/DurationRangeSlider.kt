/*
 * Shows a continuous slider for a position within a duration, with the position and the total
 * length printed below it as elapsed-time text. The slider never stores a value itself: drags go
 * out through onValueChange as milliseconds in a Float. The thumb and the left label move only
 * when the caller passes the new value back in as startMillis.
 */
package app.ui3

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppColors
import app.theme2.AppTheme
import app.theme2.themeColor
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun DurationRangeSlider(
    startMillis: Long,
    endMillis: Long,
    onValueChange: (Float) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.medium.dp),
    ) {
        // The value range runs from 0 to endMillis, so the thumb position is in milliseconds.
        // steps = 0 means no discrete ticks.
        Slider(
            value = startMillis.toFloat(),
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            valueRange = 0f..endMillis.toFloat(),
            steps = 0,
            colors = SliderDefaults.colors(
                thumbColor = AppTheme.colors.black,
                activeTickColor = AppTheme.colors.black,
            ),
        )
        // inWholeSeconds truncates toward zero. For example, 65,900 ms becomes 65 s, which
        // formatElapsedTime renders as 01:05.
        val start = startMillis.milliseconds.inWholeSeconds
        // Both labels share the horizontal inset of the column, giving a doubled inset that pulls
        // them in from the slider ends, plus a bottom gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.spacing.medium.dp)
                .padding(horizontal = AppTheme.spacing.medium.dp),
        ) {
            Text(
                text = DateUtils.formatElapsedTime(start),
                color = themeColor(AppColors.LightGray),
                style = AppTheme.typography.caption2,
            )
            // The weighted spacer pushes the total-length label to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = DateUtils.formatElapsedTime(endMillis.milliseconds.inWholeSeconds),
                color = themeColor(AppColors.LightGray),
                style = AppTheme.typography.caption2,
            )
        }
    }
}
