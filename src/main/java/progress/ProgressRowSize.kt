package progress

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The thickness of a progress row's segments. */
enum class ProgressRowSize(val height: Dp) {
    Small(4.dp),
}
