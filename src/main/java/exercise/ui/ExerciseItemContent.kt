package exercise.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppTheme
import app.ui.compose.Icon
import widgets.ButtonBuilder
import app.ui.content2.o0_2

class ExerciseItemContent(private val kind: Int, private val item: ExerciseItem) {
    // kind 0: bell icon shown on the card; any other kind: the subtitle label.
    val render: @Composable o0_2.() -> Unit = {
        when (kind) {
            0 -> {
                if (item.isBellVisible) {
                    // A null content description makes the bell decorative for accessibility
                    // services.
                    Icon(
                        painter = ButtonBuilder.loadPainter(2131231044),
                        contentDescription = null,
                        modifier = androidx.compose.foundation.layout.c_2.j(
                            Modifier,
                            AppTheme.LocalIconSizes.current.medium
                        )
                    )
                }
            }

            else -> {
                // The subtitle is passed through as is, even when it is null.
                ButtonBuilder.Label(item.subtitle)
            }
        }
    }
}
